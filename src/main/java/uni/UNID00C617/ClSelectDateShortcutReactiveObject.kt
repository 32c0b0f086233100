/*
 * Wraps a ClSelectDateShortcut so that reads of label and value go through _tRG and accepted
 * writes are reported to _tRS, both against the wrapped raw object. Clones share that raw object
 * and differ only in their flags.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class ClSelectDateShortcutReactiveObject: ClSelectDateShortcut, IUTSReactive<ClSelectDateShortcut> {
    override var __v_raw: ClSelectDateShortcut;
    override var __v_skip: Boolean = false;
    override var __v_isShallow: Boolean = false;
    override var __v_isReadonly: Boolean = false;
    /**
     * label and value are passed up only because the superclass constructor requires them; the
     * overriding accessors read __v_raw instead.
     */
    constructor(__v_raw: ClSelectDateShortcut, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.label, __v_raw.value) {
        this.__v_raw = __v_raw;
        this.__v_skip = __v_skip;
        this.__v_isShallow = __v_isShallow;
        this.__v_isReadonly = __v_isReadonly;
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ClSelectDateShortcutReactiveObject {
        return ClSelectDateShortcutReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var label: String
        get() {
            return _tRG<ClSelectDateShortcut, String>(this.__v_raw, "label", this.__v_raw.label, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("label")) {
                return;
            }
            val oldValue = this.__v_raw.label;
            this.__v_raw.label = value;
            _tRS<ClSelectDateShortcut, String>(this.__v_raw, "label", oldValue, value);
        }
    override var value: UTSArray<String>
        get() {
            // The raw array is passed whole to _tRG together with the readonly and shallow flags,
            // and the getter returns the result as UTSArray<String>.
            return _tRG<ClSelectDateShortcut, UTSArray<String>>(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // A rejected key makes the assignment a silent no-op: the raw array stays as it was
            // and _tRS is not called.
            if (!this.__v_canSet("value")) {
                return;
            }
            val oldValue = this.__v_raw.value;
            this.__v_raw.value = value;
            _tRS<ClSelectDateShortcut, UTSArray<String>>(this.__v_raw, "value", oldValue, value);
        }
}
