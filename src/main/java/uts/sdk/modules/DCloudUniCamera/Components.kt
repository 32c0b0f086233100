/*
 * Registers the camera Vue component class: its options come from UniCameraComponent's static
 * fields plus a setup callback, and the second lambda builds one UniCameraComponent per runtime
 * instance.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val UniCameraComponentClass = CreateVueComponent(UniCameraComponent::class.java, {
	VueComponentOptions(
		UniCameraComponent.name,
		UniCameraComponent.inheritAttrs,
		null,
		null,
		null,
		true,
		"component",
		UniCameraComponent.inject,
		UniCameraComponent.props,
		UniCameraComponent.propsNeedCastKeys,
		UniCameraComponent.emits,
		UniCameraComponent.components,
		UniCameraComponent.styles,
		fun(props: VueComponent): Any? {
			// The cast relies on the runtime passing an instance made by the factory lambda below.
			return UniCameraComponent.setup(props as UniCameraComponent)
		}
	)
}, { instance, _ -> UniCameraComponent(instance) })
