/*
 * Defines the preview image page class, which UniPreviewImageExtApiPagesRegister registers under
 * uni:previewImage.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val UniPreviewImagePageClass = CreateVueComponent(
    UniPreviewImagePage::class.java,
    fun(): VueComponentOptions {
        // Named arguments set type to page; every other option comes from the page's companion
        // fields.
        return VueComponentOptions(
            name = "",
            inheritAttrs = UniPreviewImagePage.inheritAttrs,
            type = "page",
            inject = UniPreviewImagePage.inject,
            props = UniPreviewImagePage.props,
            propsNeedCastKeys = UniPreviewImagePage.propsNeedCastKeys,
            emits = UniPreviewImagePage.emits,
            components = UniPreviewImagePage.components,
            styles = UniPreviewImagePage.styles,
            setup = fun(props: VueComponent): Any? {
                return UniPreviewImagePage.setup(props as UniPreviewImagePage)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String?): VueComponent {
        // Unlike the component classes, the instance factory passes the renderer on to the page.
        return UniPreviewImagePage(instance, renderer)
    }
)
