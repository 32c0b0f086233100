/*
 * Reactive proxy over a raw Swipe holding isMove, isTouch, startY and offsetY. Reads pass through
 * _tRG with the readonly and shallow flags. A write reaches __v_raw only when __v_canSet allows
 * it, and then _tRS gets the old and new value. Clones share the raw object, so all proxies see
 * the same swipe state.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SwipeReactiveObject(override var __v_raw: Swipe, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : Swipe(__v_raw.isMove, __v_raw.isTouch, __v_raw.startY, __v_raw.offsetY), IUTSReactive<Swipe> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SwipeReactiveObject {
        return SwipeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var isMove: Boolean
        get() = _tRG(__v_raw, "isMove", __v_raw.isMove, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused write is ignored silently, leaving the raw field and _tRS untouched.
            if (!__v_canSet("isMove")) {
                return
            }
            // Read before the assignment below, so _tRS gets the previous value.
            val oldValue = __v_raw.isMove
            __v_raw.isMove = value
            _tRS(__v_raw, "isMove", oldValue, value)
        }
    override var isTouch: Boolean
        get() = _tRG(__v_raw, "isTouch", __v_raw.isTouch, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("isTouch")) {
                return
            }
            val oldValue = __v_raw.isTouch
            __v_raw.isTouch = value
            _tRS(__v_raw, "isTouch", oldValue, value)
        }
    override var startY: Number
        get() = _tRG(__v_raw, "startY", __v_raw.startY, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("startY")) {
                return
            }
            val oldValue = __v_raw.startY
            __v_raw.startY = value
            _tRS(__v_raw, "startY", oldValue, value)
        }
    override var offsetY: Number
        get() = _tRG(__v_raw, "offsetY", __v_raw.offsetY, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("offsetY")) {
                return
            }
            val oldValue = __v_raw.offsetY
            // As in every setter here, the raw field changes before _tRS is called.
            __v_raw.offsetY = value
            _tRS(__v_raw, "offsetY", oldValue, value)
        }
}
