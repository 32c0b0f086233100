/*
 * Makes a CodeDictItem observable by wrapping a raw instance and sending each access through the
 * reactive runtime. Reads of `name` and `value` pass the raw object, the key, the raw field and
 * the readonly and shallow flags to `_tRG`. Writes first check `__v_canSet`, then store into the
 * raw object and report the key with its old and new values to `_tRS`.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CodeDictItemReactiveObject(__v_raw: CodeDictItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : CodeDictItem(__v_raw.name, __v_raw.value), IUTSReactive<CodeDictItem> {
    override var __v_raw: CodeDictItem = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * The new wrapper keeps the same raw object and changes only the flags, so writes made through
     * either wrapper land on one shared CodeDictItem.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CodeDictItemReactiveObject {
        return CodeDictItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When setting is refused, the assignment is dropped without an error: the raw field
            // stays unchanged and `_tRS` is not called.
            if (!(this.__v_canSet("name"))) {
                return
            }
            // The old value is read before the raw field is overwritten, so `_tRS` receives both
            // the previous and the new value.
            var _rawVal = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", _rawVal, value)
        }
    override var value: String
        get() {
            return _tRG(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(this.__v_canSet("value"))) {
                return
            }
            var _rawVal = this.__v_raw.value
            this.__v_raw.value = value
            _tRS(this.__v_raw, "value", _rawVal, value)
        }
}
