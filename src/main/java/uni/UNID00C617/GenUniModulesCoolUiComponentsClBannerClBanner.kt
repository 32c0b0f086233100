/*
 * Keeps the shown index, the slide offset and the touch state in refs made by setup and hands them
 * to the handler objects built there. Autoplay, swipes and the index watcher all meet at
 * activeIndex: changing it recomputes the offset from the index and emits change. Autoplay runs on
 * one interval handle held in an ObjectRef. The handle is cleared before each restart and on
 * unmount, and ticks are skipped while a touch is in progress. Only the image at the current index
 * is rendered.
 */
package uni.UNID00C617

import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.reflect.KFunction

/**
 * Banner of the kit: shows one image of its list at a time, moves on every interval ms, follows
 * swipes and emits item-tap with the index of a tapped image. Its handlers are the ClBanner*
 * function classes beside it, which call the gen_*_fn members below.
 */
open class GenUniModulesCoolUiComponentsClBannerClBanner : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var list: UTSArray<String> by `$props`
    open var height: Number by `$props`
    open var interval: Number by `$props`
    open var autoplay: Boolean by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClBannerClBanner) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClBannerClBanner
            val props = __props
            val bannerWidth = ref<Number>(0)
            val slideWidth = ref<Number>(0)
            val activeIndex = ref<Number>(0)
            val slideOffset = ref<Number>(0)
            val initialOffset = ref<Number>(0)
            val isTouching = ref(false)
            val isAnimating = ref(false)
            val touchStartPoint = ref<Number>(0)
            val touchStartTimestamp = ref<Number>(0)
            // This is a plain holder rather than a ref, and 0 means no timer is running.
            val autoplayTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            autoplayTimer.element = 0
            val positionUpdateTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            positionUpdateTimer.element = 0
            // Touch follows the gesture; its horizontal value decides whether a move drags the
            // slide.
            val touch = Touch()
            fun calculateSlideWidth() {
                GenUniModulesCoolUiComponentsClBannerClBannerCalculateSlideWidth(bannerWidth, props, slideWidth).invoke()
            }
            fun updateSlidePosition() {
                GenUniModulesCoolUiComponentsClBannerClBannerUpdateSlidePosition(bannerWidth, positionUpdateTimer, activeIndex, props, slideOffset).invoke()
            }
            fun getSlideWidth(index: Number): Number {
                return GenUniModulesCoolUiComponentsClBannerClBannerGetSlideWidth(props, bannerWidth).invoke(index)
            }
            fun clearAutoplay() {
                GenUniModulesCoolUiComponentsClBannerClBannerClearAutoplay(autoplayTimer).invoke()
            }
            fun startAutoplay() {
                GenUniModulesCoolUiComponentsClBannerClBannerStartAutoplay(props, ::clearAutoplay, isTouching, isAnimating, autoplayTimer, activeIndex).invoke()
            }
            // The handlers are built once in setup and share the same refs and local functions as
            // setup's own code.
            val getRect = GenUniModulesCoolUiComponentsClBannerClBannerGetRect(_ctx, bannerWidth, ::calculateSlideWidth, ::updateSlidePosition)
            val handleSlideClick = GenUniModulesCoolUiComponentsClBannerClBannerHandleSlideClick(__ins)
            val onTouchStart = GenUniModulesCoolUiComponentsClBannerClBannerOnTouchStart(props, touch, isTouching, ::clearAutoplay, isAnimating, touchStartPoint, touchStartTimestamp, initialOffset, slideOffset)
            val onTouchMove = GenUniModulesCoolUiComponentsClBannerClBannerOnTouchMove(props, isTouching, touch, touchStartPoint, slideOffset, initialOffset)
            val onTouchEnd = GenUniModulesCoolUiComponentsClBannerClBannerOnTouchEnd(props, isTouching, touch, isAnimating, slideOffset, initialOffset, touchStartTimestamp, activeIndex, ::getSlideWidth, ::updateSlidePosition, ::startAutoplay)
            // Every index change, whether from autoplay or a swipe, moves the offset to match and
            // emits change with the new index.
            watch(activeIndex, fun(index: Number) {
                updateSlidePosition()
                __ins.emit("change", index)
            }
            )
            onMounted(fun() {
                // The width is set before autoplay starts, so the first tick works from a known
                // offset.
                getRect.invoke()
                startAutoplay()
            }
            )
            onUnmounted(fun() {
                // Stopping the interval keeps it from running on this component's refs after
                // unmount.
                clearAutoplay()
            }
            )
            return fun(): Any? {
                // An empty list renders a v-if placeholder, so list[index] is never read on it.
                if (_ctx.list.length == 0) {
                    return _cC("v-if", true)
                }
                val index = activeIndex.value
                return _cE("view", _uM("class" to "cl-banner", "onTouchstart" to onTouchStart, "onTouchmove" to onTouchMove, "onTouchend" to onTouchEnd), _uA(
                    _cE("image", _uM("key" to index, "class" to "cl-banner__item", "src" to _ctx.list[index], "mode" to "aspectFill", "onClick" to fun() {
                        handleSlideClick(index)
                    }
                    ))
                ))
            }
        }
        fun `setup$lambda$15$gen_calculateSlideWidth_fn`(bannerWidth: Ref<Number>, props: GenUniModulesCoolUiComponentsClBannerClBanner, slideWidth: Ref<Number>) {
            slideWidth.value = bannerWidth.value
        }
        fun `setup$lambda$15$gen_clearAutoplay_fn`(autoplayTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
            // A handle of 0 means no timer is set, so a second clear does nothing.
            if (autoplayTimer.element != 0) {
                clearInterval(autoplayTimer.element)
                autoplayTimer.element = 0
            }
        }
        fun `setup$lambda$15$gen_getRect_fn`(proxy: VueComponent, bannerWidth: Ref<Number>, calculateSlideWidth: KFunction<Unit>, updateSlidePosition: KFunction<Unit>) {
            // Nothing is laid out here, so every slide is taken as one unit wide.
            bannerWidth.value = 1
            (calculateSlideWidth as () -> Unit).invoke()
            (updateSlidePosition as () -> Unit).invoke()
        }
        /**
         * Every slide has the banner's width, whatever the index.
         */
        fun `setup$lambda$15$gen_getSlideWidth_fn`(props: GenUniModulesCoolUiComponentsClBannerClBanner, bannerWidth: Ref<Number>, index: Number): Number {
            return bannerWidth.value
        }
        fun `setup$lambda$15$gen_handleSlideClick_fn`(ins: ComponentInternalInstance, index: Number) {
            ins.emit("item-tap", index)
        }
        fun `setup$lambda$15$gen_onTouchStart_fn`(props: GenUniModulesCoolUiComponentsClBannerClBanner, touch: Touch, isTouching: Ref<Boolean>, clearAutoplay: KFunction<Unit>, isAnimating: Ref<Boolean>, touchStartPoint: Ref<Number>, touchStartTimestamp: Ref<Number>, initialOffset: Ref<Number>, slideOffset: Ref<Number>, event: UniTouchEvent) {
            // With one image or none, isTouching stays false and the move and end handlers return
            // at once.
            if (props.list.length <= 1) {
                return
            }
            (clearAutoplay as () -> Unit).invoke()
            touch.start(event)
            isTouching.value = true
            isAnimating.value = false
            // The start point and time feed the drag distance and the quick-swipe test on touch
            // end. initialOffset keeps the offset the drag started from.
            touchStartPoint.value = (event.touches.get(0) as UniTouch).clientX
            touchStartTimestamp.value = Date.now()
            initialOffset.value = slideOffset.value
        }
        fun `setup$lambda$15$gen_onTouchMove_fn`(props: GenUniModulesCoolUiComponentsClBannerClBanner, isTouching: Ref<Boolean>, touch: Touch, touchStartPoint: Ref<Number>, slideOffset: Ref<Number>, initialOffset: Ref<Number>, event: UniTouchEvent) {
            if (!isTouching.value) {
                return
            }
            touch.move(event)
            // The slide follows the finger only when touch reports horizontal as 1; other moves
            // leave slideOffset unchanged. For example, initialOffset -2, start x 100 and current
            // x 60 give -2 + (60 - 100) = -42.
            if (numberEquals(touch.horizontal, 1)) {
                slideOffset.value = initialOffset.value + ((event.touches.get(0) as UniTouch).clientX - touchStartPoint.value)
            }
        }
        fun `setup$lambda$15$gen_onTouchEnd_fn`(props: GenUniModulesCoolUiComponentsClBannerClBanner, isTouching: Ref<Boolean>, touch: Touch, isAnimating: Ref<Boolean>, slideOffset: Ref<Number>, initialOffset: Ref<Number>, touchStartTimestamp: Ref<Number>, activeIndex: Ref<Number>, getSlideWidth: KFunction<Number>, updateSlidePosition: KFunction<Unit>, startAutoplay: KFunction<Unit>) {
            if (!isTouching.value) {
                return
            }
            isTouching.value = false
            touch.end()
            // A swipe past a quarter of the slide, or a quick one, moves one slide that way.
            val delta = slideOffset.value - initialOffset.value
            val width = (getSlideWidth as (Number) -> Number).invoke(activeIndex.value)
            // A swipe counts as quick when it takes under 300 ms and moves more than 10 units
            // either way.
            val quick = Date.now() - touchStartTimestamp.value < 300 && Math.abs(delta) > 10
            // Touch start only sets isTouching when the list had more than one image.
            val count = props.list.length
            if (Math.abs(delta) > width / 4 || quick) {
                // A delta below 0 goes forward and any other delta goes back, wrapping at the
                // ends. With 3 images, index 2 forward gives 0, and index 0 back gives (0 - 1 + 3)
                // % 3 = 2.
                activeIndex.value = if (delta < 0) (activeIndex.value + 1) % count else (activeIndex.value - 1 + count) % count
            }
            (updateSlidePosition as () -> Unit).invoke()
            (startAutoplay as () -> Unit).invoke()
        }
        fun `setup$lambda$15$gen_startAutoplay_fn`(props: GenUniModulesCoolUiComponentsClBannerClBanner, clearAutoplay: KFunction<Unit>, isTouching: Ref<Boolean>, isAnimating: Ref<Boolean>, autoplayTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, activeIndex: Ref<Number>) {
            (clearAutoplay as () -> Unit).invoke()
            // Each restart clears first, so at most one interval exists. With autoplay off or a
            // single image, none is left running.
            if (!props.autoplay || props.list.length <= 1) {
                return
            }
            autoplayTimer.element = setInterval(fun() {
                // Ticks during a touch or an animation are skipped, not queued.
                if (!isTouching.value && !isAnimating.value) {
                    activeIndex.value = (activeIndex.value + 1) % props.list.length
                }
            }
            , props.interval)
        }
        fun `setup$lambda$15$gen_updateSlidePosition_fn`(bannerWidth: Ref<Number>, positionUpdateTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, activeIndex: Ref<Number>, props: GenUniModulesCoolUiComponentsClBannerClBanner, slideOffset: Ref<Number>) {
            // With a width of 1, index 2 gives an offset of -2.
            slideOffset.value = -(activeIndex.value * bannerWidth.value)
        }
        var name = "cl-banner"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null, "item-tap" to null)
        /**
         * The defaults are an empty list, height 160, a 5000 ms interval and autoplay on. The list
         * default is a factory, so each instance gets its own array.
         */
        var props = _nP(_uM("list" to _uM("type" to "UTSArray", "default" to fun(): UTSArray<String> {
            return _uA()
        }
        ), "height" to _uM("type" to "Number", "default" to 160), "interval" to _uM("type" to "Number", "default" to 5000), "autoplay" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = _uA("list", "height", "interval", "autoplay")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
