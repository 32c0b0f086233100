/*
 * Two component classes for the image preview, each built from the component type, a factory for
 * its options and a factory for its instances. The options come from the companion object's
 * fields, and the instance factory ignores its second argument. The setup lambda casts the generic
 * VueComponent to the concrete class before running the companion's setup on it.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The single preview image item, whose setup handles dragging, gliding and the close tap.
 */
val uniUniPreviewImageItemComponentClass = CreateVueComponent(UniUniPreviewImageItemComponent::class.java, {
	VueComponentOptions(
		"",
		UniUniPreviewImageItemComponent.inheritAttrs,
		null,
		null,
		null,
		true,
		"component",
		UniUniPreviewImageItemComponent.inject,
		UniUniPreviewImageItemComponent.props,
		UniUniPreviewImageItemComponent.propsNeedCastKeys,
		UniUniPreviewImageItemComponent.emits,
		UniUniPreviewImageItemComponent.components,
		UniUniPreviewImageItemComponent.styles,
		fun(props: VueComponent): Any? {
			return UniUniPreviewImageItemComponent.setup(props as UniUniPreviewImageItemComponent)
		}
	)
}, { instance, _ -> UniUniPreviewImageItemComponent(instance) })

/**
 * Same shape for the non-vapor preview component.
 */
val UniUniPreviewImageNonVaporComponentClass = CreateVueComponent(UniUniPreviewImageNonVaporComponent::class.java, {
	VueComponentOptions(
		"",
		UniUniPreviewImageNonVaporComponent.inheritAttrs,
		null,
		null,
		null,
		true,
		"component",
		UniUniPreviewImageNonVaporComponent.inject,
		UniUniPreviewImageNonVaporComponent.props,
		UniUniPreviewImageNonVaporComponent.propsNeedCastKeys,
		UniUniPreviewImageNonVaporComponent.emits,
		UniUniPreviewImageNonVaporComponent.components,
		UniUniPreviewImageNonVaporComponent.styles,
		fun(props: VueComponent): Any? {
			return UniUniPreviewImageNonVaporComponent.setup(props as UniUniPreviewImageNonVaporComponent)
		}
	)
}, { instance, _ -> UniUniPreviewImageNonVaporComponent(instance) })
