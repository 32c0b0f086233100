/*
 * Wraps a ChannelItem so that all six properties are backed by __v_raw. Each getter hands the
 * field name, the raw value and the readonly and shallow flags to _tRG and returns its result.
 * Each setter runs only when __v_canSet allows that field. The setters share one order: keep the
 * old value, assign the new one on __v_raw, then report both to _tRS.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ChannelItemReactiveObject : ChannelItem, IUTSReactive<ChannelItem> {
  override var __v_raw: ChannelItem;
  override var __v_isReadonly: Boolean;
  override var __v_isShallow: Boolean;
  override var __v_skip: Boolean;
  /**
   * All six raw values, used included, go to the superclass, so its false default for used is not
   * applied; the overrides below ignore these copies and use __v_raw.
   */
  constructor(__v_raw: ChannelItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.code, __v_raw.name, __v_raw.merchantNo, __v_raw.merchantName, __v_raw.used) {
    this.__v_raw = __v_raw;
    this.__v_isReadonly = __v_isReadonly;
    this.__v_isShallow = __v_isShallow;
    this.__v_skip = __v_skip;
  }
  /**
   * Builds a new wrapper over the same raw ChannelItem with different flags, so state written
   * through either wrapper is visible through both.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChannelItemReactiveObject {
    return ChannelItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
  }
  override var id: String
    get() {
      return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
    }
    set(value) {
      if (this.__v_canSet("id")) {
        val oldValue = this.__v_raw.id;
        this.__v_raw.id = value;
        _tRS(this.__v_raw, "id", oldValue, value);
      }
    }
  override var code: String
    get() {
      return _tRG(this.__v_raw, "code", this.__v_raw.code, this.__v_isReadonly, this.__v_isShallow);
    }
    set(value) {
      if (this.__v_canSet("code")) {
        val oldValue = this.__v_raw.code;
        this.__v_raw.code = value;
        _tRS(this.__v_raw, "code", oldValue, value);
      }
    }
  override var name: String
    get() {
      return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow);
    }
    set(value) {
      if (this.__v_canSet("name")) {
        val oldValue = this.__v_raw.name;
        this.__v_raw.name = value;
        _tRS(this.__v_raw, "name", oldValue, value);
      }
    }
  override var merchantNo: String
    get() {
      return _tRG(this.__v_raw, "merchantNo", this.__v_raw.merchantNo, this.__v_isReadonly, this.__v_isShallow);
    }
    set(value) {
      if (this.__v_canSet("merchantNo")) {
        val oldValue = this.__v_raw.merchantNo;
        this.__v_raw.merchantNo = value;
        _tRS(this.__v_raw, "merchantNo", oldValue, value);
      }
    }
  override var merchantName: String
    get() {
      return _tRG(this.__v_raw, "merchantName", this.__v_raw.merchantName, this.__v_isReadonly, this.__v_isShallow);
    }
    set(value) {
      if (this.__v_canSet("merchantName")) {
        val oldValue = this.__v_raw.merchantName;
        this.__v_raw.merchantName = value;
        _tRS(this.__v_raw, "merchantName", oldValue, value);
      }
    }
  override var used: Boolean
    get() {
      return _tRG(this.__v_raw, "used", this.__v_raw.used, this.__v_isReadonly, this.__v_isShallow);
    }
    set(value) {
      // If __v_canSet returns false, the assignment is dropped without error and _tRS is not
      // called, so used keeps its previous value.
      if (this.__v_canSet("used")) {
        // Read before the assignment, because afterwards __v_raw.used already holds the new value
        // and the old one would be lost.
        val oldValue = this.__v_raw.used;
        this.__v_raw.used = value;
        _tRS(this.__v_raw, "used", oldValue, value);
      }
    }
}
