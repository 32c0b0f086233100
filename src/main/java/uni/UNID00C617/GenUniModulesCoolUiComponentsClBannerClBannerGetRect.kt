/*
 * Bundles a component proxy, the banner-width ref and two callables passed as function references,
 * so that a plain no-argument call runs the component's rect routine with all four.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

import kotlin.reflect.KFunction

internal class GenUniModulesCoolUiComponentsClBannerClBannerGetRect(private val proxy: VueComponent, private val bannerWidth: Ref<Number>, private val calculateSlideWidth: KFunction<Unit>, private val updateSlidePosition: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        GenUniModulesCoolUiComponentsClBannerClBanner.`setup$lambda$15$gen_getRect_fn`(proxy, bannerWidth, calculateSlideWidth, updateSlidePosition)
    }
}
