/*
 * Wraps a ClSelectOption so that label, value and children are read and written on the wrapped raw
 * option. Reads pass through _tRG, and writes reach _tRS after a __v_canSet check. Clones made by
 * __v_clone wrap the same raw option with new flags, so a change made through one wrapper is read
 * back through every other.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class ClSelectOptionReactiveObject: ClSelectOption, IUTSReactive<ClSelectOption> {
    override var __v_raw: ClSelectOption;
    override var __v_skip: Boolean = false;
    override var __v_isShallow: Boolean = false;
    override var __v_isReadonly: Boolean = false;
    /**
     * The children array of the raw option is passed up as a reference, not a copy, but reads
     * through this wrapper still go to __v_raw.
     */
    constructor(__v_raw: ClSelectOption, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.label, __v_raw.value, __v_raw.children) {
        this.__v_raw = __v_raw;
        this.__v_skip = __v_skip;
        this.__v_isShallow = __v_isShallow;
        this.__v_isReadonly = __v_isReadonly;
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ClSelectOptionReactiveObject {
        return ClSelectOptionReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var label: String
        get() {
            return _tRG<ClSelectOption, String>(this.__v_raw, "label", this.__v_raw.label, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("label")) {
                return;
            }
            val oldValue = this.__v_raw.label;
            this.__v_raw.label = value;
            _tRS<ClSelectOption, String>(this.__v_raw, "label", oldValue, value);
        }
    override var value: Any
        get() {
            return _tRG<ClSelectOption, Any>(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("value")) {
                return;
            }
            // Capturing oldValue before the write lets _tRS see both values; reversing the order
            // would hand it the new value twice.
            val oldValue = this.__v_raw.value;
            this.__v_raw.value = value;
            _tRS<ClSelectOption, Any>(this.__v_raw, "value", oldValue, value);
        }
    override var children: UTSArray<ClSelectOption>?
        get() {
            // The children array may be null for a leaf option; the raw value, null or not, is
            // what goes to _tRG.
            return _tRG<ClSelectOption, UTSArray<ClSelectOption>?>(this.__v_raw, "children", this.__v_raw.children, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("children")) {
                return;
            }
            val oldValue = this.__v_raw.children;
            this.__v_raw.children = value;
            _tRS<ClSelectOption, UTSArray<ClSelectOption>?>(this.__v_raw, "children", oldValue, value);
        }
}
