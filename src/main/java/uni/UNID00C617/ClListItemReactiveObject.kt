/*
 * Wraps a ClListItem in a reactive view: each of the six properties reads and writes straight
 * through to the wrapped raw item, with every read routed through _tRG and every accepted write
 * reported to _tRS. The readonly, shallow and skip flags are fixed per wrapper. __v_clone builds
 * another wrapper over the same raw item, so all views of one item share its state.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ClListItemReactiveObject: ClListItem, IUTSReactive<ClListItem> {
    override var __v_raw: ClListItem;
    override var __v_skip: Boolean = false;
    override var __v_isShallow: Boolean = false;
    override var __v_isReadonly: Boolean = false;
    /**
     * The superclass constructor needs values for its parameters, so the raw item's current ones
     * are passed up. The overriding accessors below never read that copy, only __v_raw. The false
     * defaults of the flag fields are replaced here by the given arguments.
     */
    constructor(__v_raw: ClListItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.label, __v_raw.content, __v_raw.icon, __v_raw.arrow, __v_raw.hoverable, __v_raw.disabled) {
        this.__v_raw = __v_raw;
        this.__v_skip = __v_skip;
        this.__v_isShallow = __v_isShallow;
        this.__v_isReadonly = __v_isReadonly;
    }
    /**
     * The clone keeps the same __v_raw rather than copying it, so a write through any one wrapper
     * of the item is read back by every other wrapper of it.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ClListItemReactiveObject {
        return ClListItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var label: String
        get() {
            // The raw value is read first and handed to _tRG together with this wrapper's readonly
            // and shallow flags, and the getter returns whatever _tRG gives back.
            return _tRG<ClListItem, String>(this.__v_raw, "label", this.__v_raw.label, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // When __v_canSet rejects the key, the setter returns without writing or calling _tRS,
            // so the assignment is silently dropped.
            if (!this.__v_canSet("label")) {
                return;
            }
            // The old value must be taken before the raw field is overwritten, so that _tRS
            // receives both the previous value and the new one.
            val oldValue = this.__v_raw.label;
            this.__v_raw.label = value;
            _tRS<ClListItem, String>(this.__v_raw, "label", oldValue, value);
        }
    override var content: String?
        get() {
            return _tRG<ClListItem, String?>(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("content")) {
                return;
            }
            val oldValue = this.__v_raw.content;
            this.__v_raw.content = value;
            _tRS<ClListItem, String?>(this.__v_raw, "content", oldValue, value);
        }
    override var icon: String?
        get() {
            return _tRG<ClListItem, String?>(this.__v_raw, "icon", this.__v_raw.icon, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("icon")) {
                return;
            }
            val oldValue = this.__v_raw.icon;
            this.__v_raw.icon = value;
            _tRS<ClListItem, String?>(this.__v_raw, "icon", oldValue, value);
        }
    override var arrow: Boolean?
        get() {
            return _tRG<ClListItem, Boolean?>(this.__v_raw, "arrow", this.__v_raw.arrow, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("arrow")) {
                return;
            }
            val oldValue = this.__v_raw.arrow;
            this.__v_raw.arrow = value;
            _tRS<ClListItem, Boolean?>(this.__v_raw, "arrow", oldValue, value);
        }
    override var hoverable: Boolean?
        get() {
            return _tRG<ClListItem, Boolean?>(this.__v_raw, "hoverable", this.__v_raw.hoverable, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("hoverable")) {
                return;
            }
            val oldValue = this.__v_raw.hoverable;
            this.__v_raw.hoverable = value;
            _tRS<ClListItem, Boolean?>(this.__v_raw, "hoverable", oldValue, value);
        }
    override var disabled: Boolean?
        get() {
            return _tRG<ClListItem, Boolean?>(this.__v_raw, "disabled", this.__v_raw.disabled, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("disabled")) {
                return;
            }
            val oldValue = this.__v_raw.disabled;
            this.__v_raw.disabled = value;
            _tRS<ClListItem, Boolean?>(this.__v_raw, "disabled", oldValue, value);
        }
}
