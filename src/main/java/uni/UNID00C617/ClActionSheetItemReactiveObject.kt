/*
 * Wraps a ClActionSheetItem so that label, icon, disabled and color are read through _tRG and
 * written on the raw item with a _tRS report. Writes that __v_canSet refuses are skipped.
 * __v_clone reuses the same raw item for new flag combinations.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * callback has no override here, so the wrapper keeps the function copied from the raw item at
 * construction. Assigning callback afterwards on either object does not reach the other.
 */
internal class ClActionSheetItemReactiveObject(
    `__v_raw`: ClActionSheetItem,
    `__v_isReadonly`: Boolean,
    `__v_isShallow`: Boolean,
    `__v_skip`: Boolean
) : ClActionSheetItem(`__v_raw`.label, `__v_raw`.icon, `__v_raw`.disabled, `__v_raw`.color, `__v_raw`.callback), IUTSReactive<ClActionSheetItem> {
    override var __v_raw: ClActionSheetItem

    override var __v_isReadonly: Boolean

    override var __v_isShallow: Boolean

    override var __v_skip: Boolean

    override fun __v_clone(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): ClActionSheetItemReactiveObject {
        return ClActionSheetItemReactiveObject(this.__v_raw, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }

    override var label: String
        get() {
            return _tRG(this.__v_raw, "label", this.__v_raw.label, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("label")) {
                return
            }
            val oldValue = this.__v_raw.label
            this.__v_raw.label = value
            _tRS(this.__v_raw, "label", oldValue, value)
        }

    /**
     * Nullable fields follow the same path: a null raw value is handed to _tRG as is, and setting
     * null passes null to _tRS as the new value.
     */
    override var icon: String?
        get() {
            return _tRG(this.__v_raw, "icon", this.__v_raw.icon, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("icon")) {
                return
            }
            val oldValue = this.__v_raw.icon
            this.__v_raw.icon = value
            _tRS(this.__v_raw, "icon", oldValue, value)
        }

    override var disabled: Boolean?
        get() {
            return _tRG(this.__v_raw, "disabled", this.__v_raw.disabled, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("disabled")) {
                return
            }
            val oldValue = this.__v_raw.disabled
            this.__v_raw.disabled = value
            _tRS(this.__v_raw, "disabled", oldValue, value)
        }

    override var color: String?
        get() {
            return _tRG(this.__v_raw, "color", this.__v_raw.color, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("color")) {
                return
            }
            val oldValue = this.__v_raw.color
            this.__v_raw.color = value
            _tRS(this.__v_raw, "color", oldValue, value)
        }

    /**
     * Sets the interface properties after the superclass constructor has run. __v_raw must be
     * assigned here for the getters above to have an object to read.
     */
    init {
        this.__v_raw = `__v_raw`
        this.__v_isReadonly = `__v_isReadonly`
        this.__v_isShallow = `__v_isShallow`
        this.__v_skip = `__v_skip`
    }
}
