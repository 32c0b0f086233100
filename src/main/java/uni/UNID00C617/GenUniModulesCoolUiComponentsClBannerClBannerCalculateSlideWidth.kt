/*
 * Wraps the slide-width calculation as a no-argument callable; each call passes the captured
 * banner-width ref, component and slide-width ref to the component's static routine.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesCoolUiComponentsClBannerClBannerCalculateSlideWidth(private val bannerWidth: Ref<Number>, private val props: GenUniModulesCoolUiComponentsClBannerClBanner, private val slideWidth: Ref<Number>): Function0<Unit> {
    override fun invoke() {
        GenUniModulesCoolUiComponentsClBannerClBanner.`setup$lambda$15$gen_calculateSlideWidth_fn`(bannerWidth, props, slideWidth)
    }
}
