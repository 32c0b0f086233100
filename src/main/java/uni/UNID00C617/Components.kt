package uni.UNID00C617

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

// The definitions the pages render the kit and their own components by: each gives the
// component's options from its companion and builds its instances.

val GenUniModulesCoolUiComponentsClTextClTextClass = CreateVueComponent(GenUniModulesCoolUiComponentsClTextClText::class.java, {
    GenUniModulesCoolUiComponentsClTextClText.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClTextClText)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClTextClText(instance) })

val GenUniModulesCoolUiComponentsClIconClIconClass = CreateVueComponent(GenUniModulesCoolUiComponentsClIconClIcon::class.java, {
    GenUniModulesCoolUiComponentsClIconClIcon.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClIconClIcon)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClIconClIcon(instance) })

val GenUniModulesCoolUiComponentsClButtonClButtonClass = CreateVueComponent(GenUniModulesCoolUiComponentsClButtonClButton::class.java, {
    GenUniModulesCoolUiComponentsClButtonClButton.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClButtonClButton)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClButtonClButton(instance) })

val GenUniModulesCoolUiComponentsClEmptyClEmptyClass = CreateVueComponent(GenUniModulesCoolUiComponentsClEmptyClEmpty::class.java, {
    GenUniModulesCoolUiComponentsClEmptyClEmpty.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClEmptyClEmpty)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClEmptyClEmpty(instance) })

val GenUniModulesCoolUiComponentsClTagClTagClass = CreateVueComponent(GenUniModulesCoolUiComponentsClTagClTag::class.java, {
    GenUniModulesCoolUiComponentsClTagClTag.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClTagClTag)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClTagClTag(instance) })

val GenUniModulesCoolUiComponentsClLoadingClLoadingClass = CreateVueComponent(GenUniModulesCoolUiComponentsClLoadingClLoading::class.java, {
    GenUniModulesCoolUiComponentsClLoadingClLoading.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClLoadingClLoading)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClLoadingClLoading(instance) })

val GenUniModulesCoolUiComponentsClImageClImageClass = CreateVueComponent(GenUniModulesCoolUiComponentsClImageClImage::class.java, {
    GenUniModulesCoolUiComponentsClImageClImage.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClImageClImage)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClImageClImage(instance) })

val GenUniModulesCoolUiComponentsClPopupClPopupClass = CreateVueComponent(GenUniModulesCoolUiComponentsClPopupClPopup::class.java, {
    GenUniModulesCoolUiComponentsClPopupClPopup.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClPopupClPopup)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClPopupClPopup(instance) })

val GenUniModulesCoolUiComponentsClSwitchClSwitchClass = CreateVueComponent(GenUniModulesCoolUiComponentsClSwitchClSwitch::class.java, {
    GenUniModulesCoolUiComponentsClSwitchClSwitch.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClSwitchClSwitch)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClSwitchClSwitch(instance) })

val GenUniModulesCoolUiComponentsClListItemClListItemClass = CreateVueComponent(GenUniModulesCoolUiComponentsClListItemClListItem::class.java, {
    GenUniModulesCoolUiComponentsClListItemClListItem.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClListItemClListItem)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClListItemClListItem(instance) })

val GenUniModulesCoolUiComponentsClActionSheetClActionSheetClass = CreateVueComponent(GenUniModulesCoolUiComponentsClActionSheetClActionSheet::class.java, {
    GenUniModulesCoolUiComponentsClActionSheetClActionSheet.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent, ctx: SetupContext): Any? = setup(vm as GenUniModulesCoolUiComponentsClActionSheetClActionSheet, ctx)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClActionSheetClActionSheet(instance) })

val GenUniModulesCoolUiComponentsClCheckboxClCheckboxClass = CreateVueComponent(GenUniModulesCoolUiComponentsClCheckboxClCheckbox::class.java, {
    GenUniModulesCoolUiComponentsClCheckboxClCheckbox.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClCheckboxClCheckbox)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClCheckboxClCheckbox(instance) })

val GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass = CreateVueComponent(GenUniModulesCoolUiComponentsClLoadmoreClLoadmore::class.java, {
    GenUniModulesCoolUiComponentsClLoadmoreClLoadmore.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClLoadmoreClLoadmore)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClLoadmoreClLoadmore(instance) })

val GenUniModulesCoolUiComponentsClListClListClass = CreateVueComponent(GenUniModulesCoolUiComponentsClListClList::class.java, {
    GenUniModulesCoolUiComponentsClListClList.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClListClList)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClListClList(instance) })

val GenUniModulesCoolUiComponentsClQrcodeClQrcodeClass = CreateVueComponent(GenUniModulesCoolUiComponentsClQrcodeClQrcode::class.java, {
    GenUniModulesCoolUiComponentsClQrcodeClQrcode.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClQrcodeClQrcode)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClQrcodeClQrcode(instance) })

val GenUniModulesCoolUiComponentsClFooterClFooterClass = CreateVueComponent(GenUniModulesCoolUiComponentsClFooterClFooter::class.java, {
    GenUniModulesCoolUiComponentsClFooterClFooter.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClFooterClFooter)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClFooterClFooter(instance) })

val GenUniModulesCoolUiComponentsClFilterBarClFilterBarClass = CreateVueComponent(GenUniModulesCoolUiComponentsClFilterBarClFilterBar::class.java, {
    GenUniModulesCoolUiComponentsClFilterBarClFilterBar.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClFilterBarClFilterBar)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClFilterBarClFilterBar(instance) })
