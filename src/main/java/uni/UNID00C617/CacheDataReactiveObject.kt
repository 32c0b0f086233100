/*
 * Wraps a CacheData so that access to key goes through reactive helpers. A read hands the raw
 * value and the readonly and shallow flags to _tRG. A write updates __v_raw first, then sends the
 * old and new values to _tRS.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CacheDataReactiveObject : CacheData, IUTSReactive<CacheData> {
  override var __v_raw: CacheData;
  override var __v_isReadonly: Boolean;
  override var __v_isShallow: Boolean;
  override var __v_skip: Boolean;
  constructor(__v_raw: CacheData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.key) {
    this.__v_raw = __v_raw;
    this.__v_isReadonly = __v_isReadonly;
    this.__v_isShallow = __v_isShallow;
    this.__v_skip = __v_skip;
  }
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CacheDataReactiveObject {
    return CacheDataReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
  }
  override var key: Number
    get() {
      return _tRG(this.__v_raw, "key", this.__v_raw.key, this.__v_isReadonly, this.__v_isShallow);
    }
    set(value) {
      // When __v_canSet refuses, the write is dropped silently: __v_raw stays unchanged and _tRS
      // is not called.
      if (this.__v_canSet("key")) {
        val oldValue = this.__v_raw.key;
        this.__v_raw.key = value;
        _tRS(this.__v_raw, "key", oldValue, value);
      }
    }
}
