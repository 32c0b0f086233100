/*
 * Adapts the autoplay-start routine to a no-argument callable. It passes the component, a
 * reference to the clearing callable, the touching and animating flags and the active index.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref

import kotlin.reflect.KFunction

/**
 * The timer handle sits in a mutable JVM box, so a handle written into it stays visible to every
 * holder of that box.
 */
internal class GenUniModulesCoolUiComponentsClBannerClBannerStartAutoplay(private val props: GenUniModulesCoolUiComponentsClBannerClBanner, private val clearAutoplay: KFunction<Unit>, private val isTouching: Ref<Boolean>, private val isAnimating: Ref<Boolean>, private val autoplayTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val activeIndex: Ref<Number>): Function0<Unit> {
    override fun invoke() {
        GenUniModulesCoolUiComponentsClBannerClBanner.`setup$lambda$15$gen_startAutoplay_fn`(props, clearAutoplay, isTouching, isAnimating, autoplayTimer, activeIndex)
    }
}
