/*
 * Registers the loading dialog page as a Vue component of type "page". The first function builds
 * its options from UniShowLoadingPage's static members. The second function creates a
 * UniShowLoadingPage from the internal instance and renderer.
 */
package uts.sdk.modules.DCloudUniShowLoading

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val UniShowLoadingPageClass = CreateVueComponent(
	UniShowLoadingPage::class.java,
	fun(): VueComponentOptions {
		return VueComponentOptions(
			type = "page",
			name = "",
			inheritAttrs = UniShowLoadingPage.inheritAttrs,
			inject = UniShowLoadingPage.inject,
			props = UniShowLoadingPage.props,
			propsNeedCastKeys = UniShowLoadingPage.propsNeedCastKeys,
			emits = UniShowLoadingPage.emits,
			components = UniShowLoadingPage.components,
			styles = UniShowLoadingPage.styles,
			setup = fun(props: VueComponent): Any? {
				// Setup is routed to the static UniShowLoadingPage.setup, with the props cast to
				// that class.
				return UniShowLoadingPage.setup(props as UniShowLoadingPage)
			}
		)
	},
	fun(instance: ComponentInternalInstance, renderer: Any): UniShowLoadingPage {
		return UniShowLoadingPage(instance, renderer)
	}
)
