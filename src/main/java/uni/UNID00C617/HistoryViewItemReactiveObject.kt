/*
 * Wraps a HistoryViewItem so that each field goes through the reactive runtime. Reads call _tRG
 * with the raw value and the readonly and shallow flags. Writes update the raw object first, then
 * pass the old and new values to _tRS. All state lives in __v_raw, and the overridden accessors
 * never touch the values handed to the superclass constructor.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class HistoryViewItemReactiveObject(
    override var __v_raw: HistoryViewItem,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
): HistoryViewItem(__v_raw.time, __v_raw.typeText, __v_raw.details, __v_raw.images), IUTSReactive<HistoryViewItem> {
    /**
     * Returns a new wrapper over the same raw item, so a clone shares its fields and differs only
     * in its flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HistoryViewItemReactiveObject {
        return HistoryViewItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var time: String
        get() = _tRG(__v_raw, "time", __v_raw.time, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses the field, the assignment is dropped without an error; the
            // other three setters use the same guard.
            if (__v_canSet("time")) {
                val oldValue = __v_raw.time
                __v_raw.time = value
                // Runs only after the raw field holds the new value, with the captured old value
                // passed alongside it.
                _tRS(__v_raw, "time", oldValue, value)
            }
        }
    override var typeText: String
        get() = _tRG(__v_raw, "typeText", __v_raw.typeText, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("typeText")) {
                val oldValue = __v_raw.typeText
                __v_raw.typeText = value
                _tRS(__v_raw, "typeText", oldValue, value)
            }
        }
    override var details: String
        get() = _tRG(__v_raw, "details", __v_raw.details, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("details")) {
                val oldValue = __v_raw.details
                __v_raw.details = value
                _tRS(__v_raw, "details", oldValue, value)
            }
        }
    override var images: UTSArray<String>
        get() = _tRG(__v_raw, "images", __v_raw.images, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("images")) {
                val oldValue = __v_raw.images
                __v_raw.images = value
                _tRS(__v_raw, "images", oldValue, value)
            }
        }
}
