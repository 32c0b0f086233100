/*
 * Wraps a ChannelAuth so that each of its three string fields is read and written on the raw
 * object rather than on fields of the wrapper. Reads go to _tRG with the field name, the raw value
 * and the readonly and shallow flags. Writes are gated by __v_canSet, store into __v_raw, then
 * pass the old and new values to _tRS. Clones share the same raw object, so a write through any
 * clone is seen by all of them.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ChannelAuthReactiveObject : ChannelAuth, IUTSReactive<ChannelAuth> {
  override var __v_raw: ChannelAuth;
  override var __v_isReadonly: Boolean;
  override var __v_isShallow: Boolean;
  override var __v_skip: Boolean;
  /**
   * The superclass constructor needs all three values, but the overriding accessors below never
   * read those copies back.
   */
  constructor(__v_raw: ChannelAuth, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.type, __v_raw.label, __v_raw.value) {
    this.__v_raw = __v_raw;
    this.__v_isReadonly = __v_isReadonly;
    this.__v_isShallow = __v_isShallow;
    this.__v_skip = __v_skip;
  }
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChannelAuthReactiveObject {
    return ChannelAuthReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
  }
  override var type: String
    get() {
      return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow);
    }
    set(value) {
      if (this.__v_canSet("type")) {
        val oldValue = this.__v_raw.type;
        this.__v_raw.type = value;
        _tRS(this.__v_raw, "type", oldValue, value);
      }
    }
  override var label: String
    get() {
      return _tRG(this.__v_raw, "label", this.__v_raw.label, this.__v_isReadonly, this.__v_isShallow);
    }
    set(value) {
      if (this.__v_canSet("label")) {
        val oldValue = this.__v_raw.label;
        this.__v_raw.label = value;
        _tRS(this.__v_raw, "label", oldValue, value);
      }
    }
  override var value: String
    get() {
      return _tRG(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow);
    }
    set(value) {
      if (this.__v_canSet("value")) {
        val oldValue = this.__v_raw.value;
        this.__v_raw.value = value;
        _tRS(this.__v_raw, "value", oldValue, value);
      }
    }
}
