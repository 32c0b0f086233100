/*
 * Adapts the slide-position routine to a no-argument callable, passing banner width, active index,
 * component and slide offset.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref

/**
 * positionUpdateTimer is a plain JVM ObjectRef, a mutable box for a captured variable, not a
 * reactive Ref like the other holders.
 */
internal class GenUniModulesCoolUiComponentsClBannerClBannerUpdateSlidePosition(private val bannerWidth: Ref<Number>, private val positionUpdateTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val activeIndex: Ref<Number>, private val props: GenUniModulesCoolUiComponentsClBannerClBanner, private val slideOffset: Ref<Number>): Function0<Unit> {
    override fun invoke() {
        GenUniModulesCoolUiComponentsClBannerClBanner.`setup$lambda$15$gen_updateSlidePosition_fn`(bannerWidth, positionUpdateTimer, activeIndex, props, slideOffset)
    }
}
