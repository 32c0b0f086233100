/*
 * Adapts the touch-start routine to a UniTouchEvent handler. Alongside the event it passes the
 * component, touch state, touching and animating flags, start point, start timestamp and both
 * offset holders. Autoplay is reached through a reference to the clearing callable, so this
 * adapter never holds the timer itself.
 */
package uni.UNID00C617

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref

import kotlin.reflect.KFunction

internal class GenUniModulesCoolUiComponentsClBannerClBannerOnTouchStart(private val props: GenUniModulesCoolUiComponentsClBannerClBanner, private val touch: Touch, private val isTouching: Ref<Boolean>, private val clearAutoplay: KFunction<Unit>, private val isAnimating: Ref<Boolean>, private val touchStartPoint: Ref<Number>, private val touchStartTimestamp: Ref<Number>, private val initialOffset: Ref<Number>, private val slideOffset: Ref<Number>): Function1<UniTouchEvent, Unit> {
    override fun invoke(event: UniTouchEvent) {
        GenUniModulesCoolUiComponentsClBannerClBanner.`setup$lambda$15$gen_onTouchStart_fn`(props, touch, isTouching, clearAutoplay, isAnimating, touchStartPoint, touchStartTimestamp, initialOffset, slideOffset, event)
    }
}
