/*
 * Wraps a ToastItem in an IUTSReactive view that sends each of its eight fields through the
 * uni-app Vue reactivity helpers. Every overridden property reads from and writes to the wrapped
 * __v_raw object, so the wrapper holds no toast data of its own. Getters pass the raw value and
 * the readonly and shallow flags to _tRG. Setters first ask __v_canSet, then store into __v_raw
 * and report the old and new values to _tRS.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass is built from _raw's current values, but the overridden accessors below read and
 * write __v_raw instead.
 */
class ToastItemReactiveObject (_raw: ToastItem, _readonly: Boolean, _shallow: Boolean, _skip: Boolean) : ToastItem(_raw.id, _raw.visible, _raw.isOpen, _raw.icon, _raw.image, _raw.message, _raw.position, _raw.duration), IUTSReactive<ToastItem> {
    override var __v_raw: ToastItem = _raw
    override var __v_isShallow: Boolean = _shallow
    override var __v_isReadonly: Boolean = _readonly
    override var __v_skip: Boolean = _skip
    /**
     * The new wrapper shares this one's __v_raw, so writes made through either wrapper land in the
     * same ToastItem.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ToastItemReactiveObject {
        return ToastItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(newValue) {
            // If __v_canSet refuses the key, the assignment is silently dropped, with no exception
            // and no change to __v_raw.
            if (!__v_canSet("id")) {
                return
            }
            // This read must happen before the write below, or _tRS would get the new value as
            // both old and new.
            val oldValue = __v_raw.id
            // also stores into __v_raw and then yields newValue, so the raw field is already
            // updated when _tRS runs.
            _tRS(__v_raw, "id", oldValue, newValue.also { __v_raw.id = it })
        }
    override var visible: Boolean
        get() = _tRG(__v_raw, "visible", __v_raw.visible, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("visible")) {
                return
            }
            val oldValue = __v_raw.visible
            _tRS(__v_raw, "visible", oldValue, newValue.also { __v_raw.visible = it })
        }
    override var isOpen: Boolean
        get() = _tRG(__v_raw, "isOpen", __v_raw.isOpen, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("isOpen")) {
                return
            }
            val oldValue = __v_raw.isOpen
            _tRS(__v_raw, "isOpen", oldValue, newValue.also { __v_raw.isOpen = it })
        }
    override var icon: String?
        get() = _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("icon")) {
                return
            }
            val oldValue = __v_raw.icon
            _tRS(__v_raw, "icon", oldValue, newValue.also { __v_raw.icon = it })
        }
    override var image: String?
        get() = _tRG(__v_raw, "image", __v_raw.image, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("image")) {
                return
            }
            val oldValue = __v_raw.image
            _tRS(__v_raw, "image", oldValue, newValue.also { __v_raw.image = it })
        }
    override var message: String
        get() = _tRG(__v_raw, "message", __v_raw.message, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("message")) {
                return
            }
            val oldValue = __v_raw.message
            _tRS(__v_raw, "message", oldValue, newValue.also { __v_raw.message = it })
        }
    override var position: String
        get() = _tRG(__v_raw, "position", __v_raw.position, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("position")) {
                return
            }
            val oldValue = __v_raw.position
            _tRS(__v_raw, "position", oldValue, newValue.also { __v_raw.position = it })
        }
    override var duration: Number
        get() = _tRG(__v_raw, "duration", __v_raw.duration, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("duration")) {
                return
            }
            val oldValue = __v_raw.duration
            _tRS(__v_raw, "duration", oldValue, newValue.also { __v_raw.duration = it })
        }
}
