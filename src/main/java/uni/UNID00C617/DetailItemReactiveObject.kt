/*
 * Wraps a raw DetailItem so that every property read and write goes through the reactive helpers.
 * Getters read the value from __v_raw and pass it with the readonly and shallow flags to _tRG.
 * Setters stop when __v_canSet refuses; otherwise they save the old value, write the raw object
 * and report both values to _tRS. The superclass is built from copies of the raw fields, but all
 * four properties are overridden, so reads and writes reach the raw object, not those copies.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("USELESS_CAST", "UNCHECKED_CAST")
class DetailItemReactiveObject (
    __v_raw: DetailItem,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
): uni.UNID00C617.DetailItem(__v_raw.name, __v_raw.payText, __v_raw.refundText, __v_raw.netText), IUTSReactive<DetailItem> {
    override var __v_raw: DetailItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;

    init {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }

    /**
     * The flags change but the raw DetailItem is shared, so writes through either wrapper reach
     * the same object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DetailItemReactiveObject {
        return DetailItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }

    override var name: String
        get() {
            return _tRG(__v_raw!!, "name", __v_raw!!.name, __v_isReadonly!!, __v_isShallow!!);
        }
        set(value) {
            if (!__v_canSet("name")) {
                return;
            }
            // This is read before the write so that _tRS receives both the previous and the new
            // value.
            val oldValue = __v_raw!!.name;
            __v_raw!!.name = value;
            _tRS(__v_raw!!, "name", oldValue, value);
        }
    override var payText: String
        get() {
            return _tRG(__v_raw!!, "payText", __v_raw!!.payText, __v_isReadonly!!, __v_isShallow!!);
        }
        set(value) {
            if (!__v_canSet("payText")) {
                return;
            }
            val oldValue = __v_raw!!.payText;
            __v_raw!!.payText = value;
            _tRS(__v_raw!!, "payText", oldValue, value);
        }
    override var refundText: String
        get() {
            return _tRG(__v_raw!!, "refundText", __v_raw!!.refundText, __v_isReadonly!!, __v_isShallow!!);
        }
        set(value) {
            if (!__v_canSet("refundText")) {
                return;
            }
            val oldValue = __v_raw!!.refundText;
            __v_raw!!.refundText = value;
            _tRS(__v_raw!!, "refundText", oldValue, value);
        }
    override var netText: String
        get() {
            return _tRG(__v_raw!!, "netText", __v_raw!!.netText, __v_isReadonly!!, __v_isShallow!!);
        }
        set(value) {
            if (!__v_canSet("netText")) {
                return;
            }
            val oldValue = __v_raw!!.netText;
            __v_raw!!.netText = value;
            _tRS(__v_raw!!, "netText", oldValue, value);
        }
}
