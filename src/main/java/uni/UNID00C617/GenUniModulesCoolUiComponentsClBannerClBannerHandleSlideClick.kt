/*
 * Binds the component instance to the slide-click routine, so callers supply only the index of the
 * clicked slide.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class GenUniModulesCoolUiComponentsClBannerClBannerHandleSlideClick(private val ins: ComponentInternalInstance): Function1<Number, Unit> {
    override fun invoke(index: Number) {
        GenUniModulesCoolUiComponentsClBannerClBanner.`setup$lambda$15$gen_handleSlideClick_fn`(ins, index)
    }
}
