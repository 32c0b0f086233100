/*
 * Builds one draggable image of the preview. Touch handlers in setup update the translation refs,
 * which the render function turns into a CSS translate on the image; a release seeds two Friction
 * objects with the last measured speed and starts a 16 ms timer loop that keeps moving the image
 * until the faster axis has stopped. requestId holds the pending timer, so a new touch, a reset or
 * unmounting can cancel the glide. The companion object supplies setup, props, styles and the
 * other options the component class is built from.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times

/**
 * One image of the preview: a tap closes the preview; a drag moves the image and, when released,
 * glides on until friction stops it; reset puts it back.
 */
open class UniUniPreviewImageItemComponent : VueComponent {

    /**
     * The component's state lives in the refs that setup creates, not in fields.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance) {}

    /**
     * Each prop is read from $props on access; defaults are set in the props map below.
     */
    open var index: Number by `$props`

    open var src: String by `$props`

    open var longPressAction: LongPressActionsOptions? by `$props`

    open var tips: UTSJSONObject? by `$props`

    open var reset: Boolean by `$props`

    companion object {

        /**
         * Checks first, then steps, then schedules itself, so a friction already done runs no step
         * at all; each new timer id replaces the old one in requestId, which lets clearTimeout end
         * the loop at any point.
         */
        fun `setup$lambda$53$gen_doTransform_fn`(requestId: Ref<Number>, friction: Ref<Friction>, doTransform: () -> Unit) {
            // One step per frame (16 ms) until the glide has stopped.
            if (friction.value.done()) {
                return
            }
            doTransform()
            requestId.value = setTimeout(fun() {
                `setup$lambda$53$gen_doTransform_fn`(requestId, friction, doTransform)
            }, 16)
        }

        /**
         * Picks the text table for the current language, falling back to zh-Hans, then reads key
         * from it; both the table and the key must exist, as the casts do not accept null.
         */
        fun `setup$lambda$53$gen_getSaveLanguageString_fn`(language: Ref<String>, saveImageLanguage: UTSJSONObject, key: String): String {
            val texts = (saveImageLanguage[language.value] ?: saveImageLanguage["zh-Hans"]) as UTSJSONObject
            return texts[key] as String
        }

        var setup: (__props: UniUniPreviewImageItemComponent) -> Any? = fun(__props: UniUniPreviewImageItemComponent): Any? {
            // Setup needs a current instance; it is kept for onUnmounted below.
            val __ins = getCurrentInstance()!!
            val props = __props
            // Offset of the image from its centred place in px; it grows with each move and each
            // glide step.
            val translateX = ref<Number>(0)
            val translateY = ref<Number>(0)
            // Null between a release and the next touch, so stray moves are ignored.
            val lastTouch = ref<PreviewTouch?>(null)
            val lastMoveTime = ref<Number>(0)
            // Speed of the latest move segment in px/s; the release hands it to the frictions.
            val speed = ref(Speed(0, 0))
            // Id of the pending glide timer, 0 before any glide.
            val requestId = ref<Number>(0)
            // Each axis loses 2000 px/s per second: a release at 1000 px/s stops after 0.5 s,
            // about 250 px further on.
            val frictionX = ref(Friction(2000))
            val frictionY = ref(Friction(2000))
            // Bound to the image's click, so a tap asks the parent to close the preview.
            val handleClick = fun() {
                `$emit`("__UNIPREVIEWIMAGECLOSE", null)
            }
            val handleTouchStart = fun(e: UniTouchEvent) {
                // Stops a glide still running, so the finger takes over from where the image is.
                clearTimeout(requestId.value)
                // Cleared so that a tap with no move releases at zero speed and starts no glide.
                speed.value = Speed(0, 0)
                lastTouch.value = PreviewTouch(e.touches[0].clientX, e.touches[0].clientY)
                lastMoveTime.value = Date.now()
            }
            val handleTouchMove = fun(e: UniTouchEvent) {
                // Ignored when no touch start was seen.
                val last = lastTouch.value ?: return
                val touch = e.touches[0]
                val dx = touch.clientX - last.clientX
                val dy = touch.clientY - last.clientY
                // Speed comes from this segment only: 10 px in 20 ms gives 500 px/s; with dt 0 the
                // old speed stays and no division by zero occurs.
                val dt = Date.now() - lastMoveTime.value
                if (dt > 0) {
                    speed.value = Speed(dx * 1000 / dt, dy * 1000 / dt)
                }
                // The image follows the finger one for one.
                translateX.value = translateX.value + dx
                translateY.value = translateY.value + dy
                // Kept so that the next move measures only its own segment.
                lastTouch.value = PreviewTouch(touch.clientX, touch.clientY)
                lastMoveTime.value = Date.now()
            }
            val handleTouchEnd = fun(_e: UniTouchEvent) {
                // Later moves are dropped until a new touch starts.
                lastTouch.value = null
                // Both frictions start counting from now with the release speed of their axis.
                frictionX.value.set(speed.value.x)
                frictionY.value.set(speed.value.y)
                // Both frictions slow at the same rate, so the faster direction is the last to stop.
                DoTransformFunction(requestId, if (Math.abs(speed.value.y) > Math.abs(speed.value.x)) frictionY else frictionX).invoke(fun() {
                    // Each step moves by speed times 16 ms, so 1000 px/s gives 16 px; an axis
                    // whose friction has run out returns 0 and stays put while the other glides
                    // on.
                    translateX.value = translateX.value + frictionX.value.v() * 16 / 1000
                    translateY.value = translateY.value + frictionY.value.v() * 16 / 1000
                })
            }
            // Acts only when reset changes to true: the glide stops and the image goes back to
            // 0,0. A change back to false does nothing, and true set again with no false in
            // between fires nothing.
            watch(fun(): Boolean {
                return props.reset
            }, fun(reset: Boolean) {
                if (reset) {
                    clearTimeout(requestId.value)
                    translateX.value = 0
                    translateY.value = 0
                }
            })
            // Cancels a pending step so that none runs after the item is gone.
            onUnmounted(fun() {
                clearTimeout(requestId.value)
            }, __ins)
            return fun(): Any? {
                // The view takes the touch events and the image the tap; the translate values are
                // read here, so each change draws the image at its new offset.
                return _cE("view", _uM("class" to "uni-preview-image-item", "onTouchstart" to handleTouchStart, "onTouchmove" to handleTouchMove, "onTouchend" to handleTouchEnd), _uA(
                    _cE("image", _uM("class" to "uni-preview-image-item-image", "src" to props.src, "mode" to "aspectFit", "style" to _nS(_uM("transform" to "translate(" + translateX.value + "px, " + translateY.value + "px)")), "onClick" to handleClick), null, 12, _uA(
                        "src"
                    ))
                ), 32)
            }
        }

        /**
         * Built once, on first use, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }

        var inheritAttrs: Boolean = true

        var inject = _uM<String, Map<String, Any?>>()

        var emits = _uM<String, Any?>()

        /**
         * Props left out get their default: index 0, reset false and a blank src; longPressAction
         * and tips have no default.
         */
        var props = _nP(_uM(
            "index" to _uM(
                "type" to "Number",
                "default" to 0
            ),
            "src" to _uM(
                "type" to "String",
                "default" to ""
            ),
            "longPressAction" to _uM(
                "type" to "Object"
            ),
            "tips" to _uM(
                "type" to "Object"
            ),
            "reset" to _uM(
                "type" to "Boolean",
                "default" to false
            )
        ))

        /**
         * Lists the three props that have a default.
         */
        var propsNeedCastKeys = _uA(
            "index",
            "src",
            "reset"
        )

        var components: Map<String, CreateVueComponent> = _uM()

        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The item takes its parent's flex space with the image centred; the image fills
                // the item, and aspectFit keeps the picture's proportions inside it.
                return _uM("uni-preview-image-item" to _uM("" to _uM("flex" to 1, "justifyContent" to "center")), "uni-preview-image-item-image" to _uM("" to _uM("width" to "100%", "height" to "100%")))
            }
    }
}
