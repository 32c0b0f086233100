/*
 * Wraps a ClConfirmOptions so that reads and writes of its plain-value fields go through the
 * uni-app reactivity helpers. Each overridden getter passes the raw field to _tRG along with this
 * wrapper's readonly and shallow flags. Each setter checks __v_canSet, writes the raw object, then
 * calls _tRS with the old and new value. callback and beforeClose have no override: they keep the
 * values handed to the base constructor from the raw, and writes to them stay on this wrapper.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class ClConfirmOptionsReactiveObject: ClConfirmOptions, IUTSReactive<ClConfirmOptions> {
    override var __v_raw: ClConfirmOptions
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call passes the raw object's current values, including both handlers, to the base
     * constructor.
     */
    constructor(__v_raw: ClConfirmOptions, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.title, __v_raw.message, __v_raw.callback, __v_raw.beforeClose, __v_raw.confirmText, __v_raw.showConfirm, __v_raw.cancelText, __v_raw.showCancel, __v_raw.duration) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new wrapper over the same raw options, so changes made through either wrapper land
     * on the same object. Only the three flags differ between them.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ClConfirmOptionsReactiveObject {
        return ClConfirmOptionsReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the assignment is dropped silently. The raw keeps
            // its value and _tRS is not called.
            if (!__v_canSet("title")) {
                return
            }
            // The old value is read before overwriting so that _tRS gets both. For example,
            // changing title from "A" to "B" reports old "A" and new "B".
            val oldValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", oldValue, value)
        }
    override var message: String
        get() {
            return _tRG(this.__v_raw, "message", this.__v_raw.message, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("message")) {
                return
            }
            val oldValue = this.__v_raw.message
            this.__v_raw.message = value
            _tRS(this.__v_raw, "message", oldValue, value)
        }
    /**
     * Null is stored and reported as is. Nothing here swaps in a default text.
     */
    override var confirmText: String?
        get() {
            return _tRG(this.__v_raw, "confirmText", this.__v_raw.confirmText, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("confirmText")) {
                return
            }
            val oldValue = this.__v_raw.confirmText
            this.__v_raw.confirmText = value
            _tRS(this.__v_raw, "confirmText", oldValue, value)
        }
    override var showConfirm: Boolean?
        get() {
            return _tRG(this.__v_raw, "showConfirm", this.__v_raw.showConfirm, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("showConfirm")) {
                return
            }
            val oldValue = this.__v_raw.showConfirm
            this.__v_raw.showConfirm = value
            _tRS(this.__v_raw, "showConfirm", oldValue, value)
        }
    override var cancelText: String?
        get() {
            return _tRG(this.__v_raw, "cancelText", this.__v_raw.cancelText, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("cancelText")) {
                return
            }
            val oldValue = this.__v_raw.cancelText
            this.__v_raw.cancelText = value
            _tRS(this.__v_raw, "cancelText", oldValue, value)
        }
    override var showCancel: Boolean?
        get() {
            return _tRG(this.__v_raw, "showCancel", this.__v_raw.showCancel, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("showCancel")) {
                return
            }
            val oldValue = this.__v_raw.showCancel
            this.__v_raw.showCancel = value
            _tRS(this.__v_raw, "showCancel", oldValue, value)
        }
    /**
     * Any Number, null included, is passed through. No range is checked here.
     */
    override var duration: Number?
        get() {
            return _tRG(this.__v_raw, "duration", this.__v_raw.duration, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("duration")) {
                return
            }
            val oldValue = this.__v_raw.duration
            this.__v_raw.duration = value
            _tRS(this.__v_raw, "duration", oldValue, value)
        }
}
