/*
 * Adapts the touch-end routine to a no-argument callable. It stores touch state, reactive offset,
 * timestamp, index and flag holders, plus references to the slide-width, position-update and
 * autoplay callables. Every stored value is passed on each call.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref

import kotlin.reflect.KFunction

/**
 * Because holders are kept rather than their values, each call reads whatever values the holders
 * carry at that moment.
 */
internal class GenUniModulesCoolUiComponentsClBannerClBannerOnTouchEnd(private val props: GenUniModulesCoolUiComponentsClBannerClBanner, private val isTouching: Ref<Boolean>, private val touch: Touch, private val isAnimating: Ref<Boolean>, private val slideOffset: Ref<Number>, private val initialOffset: Ref<Number>, private val touchStartTimestamp: Ref<Number>, private val activeIndex: Ref<Number>, private val getSlideWidth: KFunction<Number>, private val updateSlidePosition: KFunction<Unit>, private val startAutoplay: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        GenUniModulesCoolUiComponentsClBannerClBanner.`setup$lambda$15$gen_onTouchEnd_fn`(props, isTouching, touch, isAnimating, slideOffset, initialOffset, touchStartTimestamp, activeIndex, getSlideWidth, updateSlidePosition, startAutoplay)
    }
}
