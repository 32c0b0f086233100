// Stand-in for the runtime's element events handed to listeners (tap, input, touch, swiper).
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSArray

open class UniEvent(open var type: String) {
    var defaultPrevented = false
    var propagationStopped = false

    open fun preventDefault() {
        defaultPrevented = true
    }

    open fun stopPropagation() {
        propagationStopped = true
    }
}

open class UniPointerEvent(type: String, open var clientX: Number = 0, open var clientY: Number = 0) : UniEvent(type)

open class UniTouch(
    open var identifier: Number,
    open var clientX: Number,
    open var clientY: Number,
)

open class UniTouchEvent(type: String, open var touches: UTSArray<UniTouch>, open var changedTouches: UTSArray<UniTouch>) : UniEvent(type)

open class UniInputEventDetail(open var value: String, open var cursor: Number = value.length)

open class UniInputEvent(type: String, open var detail: UniInputEventDetail) : UniEvent(type)

open class UniInputFocusEventDetail(open var value: String, open var height: Number = 0)

open class UniInputFocusEvent(type: String, open var detail: UniInputFocusEventDetail) : UniEvent(type)

open class UniInputBlurEventDetail(open var value: String, open var cursor: Number = value.length)

open class UniInputBlurEvent(type: String, open var detail: UniInputBlurEventDetail) : UniEvent(type)

open class UniInputConfirmEventDetail(open var value: String)

open class UniInputConfirmEvent(type: String, open var detail: UniInputConfirmEventDetail) : UniEvent(type)

open class UniInputKeyboardHeightChangeEventDetail(open var height: Number, open var duration: Number)

open class UniInputKeyboardHeightChangeEvent(type: String, open var detail: UniInputKeyboardHeightChangeEventDetail) : UniEvent(type)

/** source: "touch", "autoplay" or "". */
open class UniSwiperChangeEventDetail(open var current: Number, open var source: String = "")

open class UniSwiperChangeEvent(type: String, open var detail: UniSwiperChangeEventDetail) : UniEvent(type)

open class UniSwiperAnimationFinishEvent(type: String, open var detail: UniSwiperChangeEventDetail) : UniEvent(type)
