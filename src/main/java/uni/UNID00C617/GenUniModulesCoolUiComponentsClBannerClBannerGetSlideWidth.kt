/*
 * Turns the component's slide-width routine into a one-argument function: a slide index goes in,
 * and the routine's result for it comes out.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesCoolUiComponentsClBannerClBannerGetSlideWidth(private val props: GenUniModulesCoolUiComponentsClBannerClBanner, private val bannerWidth: Ref<Number>): Function1<Number, Number> {
    override fun invoke(index: Number): Number {
        return GenUniModulesCoolUiComponentsClBannerClBanner.`setup$lambda$15$gen_getSlideWidth_fn`(props, bannerWidth, index)
    }
}
