/*
 * Wraps a ClActionSheetOptions so that reads and writes of its six fields go through the uni-app
 * reactivity helpers instead of fields on the wrapper. Each getter passes the raw object, the key,
 * the raw value and this wrapper's readonly and shallow flags to _tRG. Each setter first asks
 * __v_canSet, then writes to __v_raw and hands the old and new value to _tRS. Several wrappers can
 * share one raw object, so a write through any of them is seen by all.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

internal class ClActionSheetOptionsReactiveObject: ClActionSheetOptions, IUTSReactive<ClActionSheetOptions> {
    override var __v_raw: ClActionSheetOptions
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call only passes the raw object's current values to the base constructor. Every
     * property overridden below reads and writes __v_raw instead.
     */
    constructor(__v_raw: ClActionSheetOptions, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.list, __v_raw.title, __v_raw.description, __v_raw.cancelText, __v_raw.showCancel, __v_raw.maskClosable) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper over the same raw options, with only the three flags changed. No field
     * values are copied, so the clone and this wrapper stay in step.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ClActionSheetOptionsReactiveObject {
        return ClActionSheetOptionsReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var list: UTSArray<ClActionSheetItem>
        get() {
            return _tRG(this.__v_raw, "list", this.__v_raw.list, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped without an error. The raw
            // keeps its value and _tRS is not called.
            if (!__v_canSet("list")) {
                return
            }
            // The old value must be read before the raw is overwritten, so that _tRS receives
            // both. For example, replacing a two-item list with an empty one reports the two-item
            // list as old and the empty list as new.
            val oldValue = this.__v_raw.list
            this.__v_raw.list = value
            _tRS(this.__v_raw, "list", oldValue, value)
        }
    override var title: String?
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", oldValue, value)
        }
    override var description: String?
        get() {
            return _tRG(this.__v_raw, "description", this.__v_raw.description, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            val oldValue = this.__v_raw.description
            this.__v_raw.description = value
            _tRS(this.__v_raw, "description", oldValue, value)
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
     * Null is passed through to the raw object and to _tRS like any other value. This holds for
     * all the nullable fields.
     */
    override var maskClosable: Boolean?
        get() {
            return _tRG(this.__v_raw, "maskClosable", this.__v_raw.maskClosable, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("maskClosable")) {
                return
            }
            val oldValue = this.__v_raw.maskClosable
            this.__v_raw.maskClosable = value
            _tRS(this.__v_raw, "maskClosable", oldValue, value)
        }
}
