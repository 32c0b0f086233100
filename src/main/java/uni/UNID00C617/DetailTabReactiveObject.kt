/*
 * Does for a raw DetailTab and its label and value fields what DetailItemReactiveObject does for
 * DetailItem. Getters hand the raw value and the flags to _tRG; setters check __v_canSet, write
 * __v_raw and pass the old and new value to _tRS.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("USELESS_CAST", "UNCHECKED_CAST")
class DetailTabReactiveObject (
    __v_raw: DetailTab,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
): uni.UNID00C617.DetailTab(__v_raw.label, __v_raw.value), IUTSReactive<DetailTab> {
    override var __v_raw: DetailTab;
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
     * Returns a wrapper over the same raw DetailTab with new flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DetailTabReactiveObject {
        return DetailTabReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }

    override var label: String
        get() {
            return _tRG(__v_raw!!, "label", __v_raw!!.label, __v_isReadonly!!, __v_isShallow!!);
        }
        set(value) {
            if (!__v_canSet("label")) {
                return;
            }
            val oldValue = __v_raw!!.label;
            __v_raw!!.label = value;
            _tRS(__v_raw!!, "label", oldValue, value);
        }
    override var value: String
        get() {
            return _tRG(__v_raw!!, "value", __v_raw!!.value, __v_isReadonly!!, __v_isShallow!!);
        }
        set(value) {
            if (!__v_canSet("value")) {
                return;
            }
            // Inside this setter, value is the incoming argument and shadows the property, so the
            // old value is read explicitly from __v_raw.
            val oldValue = __v_raw!!.value;
            __v_raw!!.value = value;
            _tRS(__v_raw!!, "value", oldValue, value);
        }
}
