/*
 * Builds the scan code page's Vue component registration once, when the file loads, and hands out
 * that one shared object through getUniScanCodePageClass. The options factory copies the static
 * metadata from UniScanCodePage's companion and forwards setup to it. The second factory creates a
 * new UniScanCodePage for each component instance.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

private val UniScanCodePageClass = CreateVueComponent(
    UniScanCodePage::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = UniScanCodePage.inheritAttrs,
            type = "page",
            inject = UniScanCodePage.inject,
            props = UniScanCodePage.props,
            propsNeedCastKeys = UniScanCodePage.propsNeedCastKeys,
            emits = UniScanCodePage.emits,
            components = UniScanCodePage.components,
            styles = UniScanCodePage.styles,
            setup = fun(props: VueComponent): Any? {
                // The cast throws if setup receives a component that is not a UniScanCodePage.
                return UniScanCodePage.setup(props as UniScanCodePage)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String?): VueComponent {
        return UniScanCodePage(instance, renderer)
    }
)

fun getUniScanCodePageClass(): CreateVueComponent {
    return UniScanCodePageClass
}
