/*
 * Registers each component class with the Vue runtime as a top-level definition. Every entry gives
 * CreateVueComponent three things: the class, a lambda that builds VueComponentOptions from the
 * class's companion, and a factory that wraps a runtime instance in a new object of that class.
 * Inside run, name, props, emits, styles and the rest resolve to the companion's members. The
 * setup lambda casts the generic VueComponent back to the class so that the companion's setup can
 * be called. Entries whose setup takes a SetupContext pass it on, and three entries replace the
 * companion's name with a fixed string.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

// The definitions the pages render the kit and their own components by: each gives the
// component's options from its companion and builds its instances.

val GenUniModulesCoolUiComponentsClTextClTextClass = CreateVueComponent(GenUniModulesCoolUiComponentsClTextClText::class.java, {
    // The factory below builds the same class that the class literal names and this line casts to,
    // so the cast holds for instances that factory creates.
    GenUniModulesCoolUiComponentsClTextClText.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClTextClText)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClTextClText(instance) })

/**
 * Page shell; like ClText, its setup receives only the instance, so the companion's setup takes
 * one parameter.
 */
val GenUniModulesCoolUiComponentsClPageClPageClass = CreateVueComponent(GenUniModulesCoolUiComponentsClPageClPage::class.java, {
    GenUniModulesCoolUiComponentsClPageClPage.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClPageClPage)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClPageClPage(instance) })

/**
 * Icon: single-argument setup, and whatever setup returns is handed to the runtime as Any?.
 */
val GenUniModulesCoolUiComponentsClIconClIconClass = CreateVueComponent(GenUniModulesCoolUiComponentsClIconClIcon::class.java, {
    GenUniModulesCoolUiComponentsClIconClIcon.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClIconClIcon)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClIconClIcon(instance) })

/**
 * Button: the options lambda reads the companion's emits, so the events a button may raise are
 * declared there, not here.
 */
val GenUniModulesCoolUiComponentsClButtonClButtonClass = CreateVueComponent(GenUniModulesCoolUiComponentsClButtonClButton::class.java, {
    GenUniModulesCoolUiComponentsClButtonClButton.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClButtonClButton)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClButtonClButton(instance) })

/**
 * Empty state: it is registered with the same fixed option values as every other entry, and only
 * the class and the setup shape vary.
 */
val GenUniModulesCoolUiComponentsClEmptyClEmptyClass = CreateVueComponent(GenUniModulesCoolUiComponentsClEmptyClEmpty::class.java, {
    GenUniModulesCoolUiComponentsClEmptyClEmpty.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClEmptyClEmpty)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClEmptyClEmpty(instance) })

/**
 * Tag: the factory ignores its second argument, as every factory in this file does, and uses only
 * the runtime instance.
 */
val GenUniModulesCoolUiComponentsClTagClTagClass = CreateVueComponent(GenUniModulesCoolUiComponentsClTagClTag::class.java, {
    GenUniModulesCoolUiComponentsClTagClTag.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClTagClTag)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClTagClTag(instance) })

/**
 * Input is the first entry whose setup takes a SetupContext; the runtime's context is forwarded
 * unchanged, together with the cast instance.
 */
val GenUniModulesCoolUiComponentsClInputClInputClass = CreateVueComponent(GenUniModulesCoolUiComponentsClInputClInput::class.java, {
    GenUniModulesCoolUiComponentsClInputClInput.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent, ctx: SetupContext): Any? = setup(vm as GenUniModulesCoolUiComponentsClInputClInput, ctx)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClInputClInput(instance) })

/**
 * Loading indicator: one-parameter setup, so no context reaches its companion's setup.
 */
val GenUniModulesCoolUiComponentsClLoadingClLoadingClass = CreateVueComponent(GenUniModulesCoolUiComponentsClLoadingClLoading::class.java, {
    GenUniModulesCoolUiComponentsClLoadingClLoading.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClLoadingClLoading)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClLoadingClLoading(instance) })

/**
 * Image: the component's styles come from the companion's styles member, read when the options
 * lambda runs.
 */
val GenUniModulesCoolUiComponentsClImageClImageClass = CreateVueComponent(GenUniModulesCoolUiComponentsClImageClImage::class.java, {
    GenUniModulesCoolUiComponentsClImageClImage.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClImageClImage)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClImageClImage(instance) })

/**
 * Popup: setup takes only the instance; if the companion's setup is changed to accept a context,
 * this lambda must switch to the two-parameter form that Input uses.
 */
val GenUniModulesCoolUiComponentsClPopupClPopupClass = CreateVueComponent(GenUniModulesCoolUiComponentsClPopupClPopup::class.java, {
    GenUniModulesCoolUiComponentsClPopupClPopup.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClPopupClPopup)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClPopupClPopup(instance) })

/**
 * Switch: props and propsNeedCastKeys both come from the companion, so a new prop that needs a
 * cast is listed there.
 */
val GenUniModulesCoolUiComponentsClSwitchClSwitchClass = CreateVueComponent(GenUniModulesCoolUiComponentsClSwitchClSwitch::class.java, {
    GenUniModulesCoolUiComponentsClSwitchClSwitch.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClSwitchClSwitch)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClSwitchClSwitch(instance) })

/**
 * OTP input: its setup takes only the instance, unlike ClInput.
 */
val GenUniModulesCoolUiComponentsClInputOtpClInputOtpClass = CreateVueComponent(GenUniModulesCoolUiComponentsClInputOtpClInputOtp::class.java, {
    GenUniModulesCoolUiComponentsClInputOtpClInputOtp.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClInputOtpClInputOtp)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClInputOtpClInputOtp(instance) })

/**
 * Kit list item component; the ClListItem data class in this package is a separate class, not this
 * component.
 */
val GenUniModulesCoolUiComponentsClListItemClListItemClass = CreateVueComponent(GenUniModulesCoolUiComponentsClListItemClListItem::class.java, {
    GenUniModulesCoolUiComponentsClListItemClListItem.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClListItemClListItem)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClListItemClListItem(instance) })

/**
 * Top bar: one-parameter setup, with its name taken from the companion.
 */
val GenUniModulesCoolUiComponentsClTopbarClTopbarClass = CreateVueComponent(GenUniModulesCoolUiComponentsClTopbarClTopbar::class.java, {
    GenUniModulesCoolUiComponentsClTopbarClTopbar.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClTopbarClTopbar)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClTopbarClTopbar(instance) })

/**
 * Action sheet: forwards the SetupContext to its companion's setup along with the instance.
 */
val GenUniModulesCoolUiComponentsClActionSheetClActionSheetClass = CreateVueComponent(GenUniModulesCoolUiComponentsClActionSheetClActionSheet::class.java, {
    GenUniModulesCoolUiComponentsClActionSheetClActionSheet.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent, ctx: SetupContext): Any? = setup(vm as GenUniModulesCoolUiComponentsClActionSheetClActionSheet, ctx)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClActionSheetClActionSheet(instance) })

/**
 * Checkbox: inject comes from the companion, so whatever it injects must be provided by an
 * ancestor component.
 */
val GenUniModulesCoolUiComponentsClCheckboxClCheckboxClass = CreateVueComponent(GenUniModulesCoolUiComponentsClCheckboxClCheckbox::class.java, {
    GenUniModulesCoolUiComponentsClCheckboxClCheckbox.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClCheckboxClCheckbox)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClCheckboxClCheckbox(instance) })

/**
 * Time picker: one-parameter setup, unlike the date picker below, which takes a context.
 */
val GenUniModulesCoolUiComponentsClSelectTimeClSelectTimeClass = CreateVueComponent(GenUniModulesCoolUiComponentsClSelectTimeClSelectTime::class.java, {
    GenUniModulesCoolUiComponentsClSelectTimeClSelectTime.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClSelectTimeClSelectTime)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClSelectTimeClSelectTime(instance) })

/**
 * Banner: instance-only setup.
 */
val GenUniModulesCoolUiComponentsClBannerClBannerClass = CreateVueComponent(GenUniModulesCoolUiComponentsClBannerClBanner::class.java, {
    GenUniModulesCoolUiComponentsClBannerClBanner.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClBannerClBanner)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClBannerClBanner(instance) })

/**
 * Load-more footer: instance-only setup; like every definition here, it is a top-level value,
 * created when this file's values are first initialised.
 */
val GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass = CreateVueComponent(GenUniModulesCoolUiComponentsClLoadmoreClLoadmore::class.java, {
    GenUniModulesCoolUiComponentsClLoadmoreClLoadmore.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClLoadmoreClLoadmore)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClLoadmoreClLoadmore(instance) })

/**
 * List: the components option comes from the companion, so the child components it renders are
 * registered there.
 */
val GenUniModulesCoolUiComponentsClListClListClass = CreateVueComponent(GenUniModulesCoolUiComponentsClListClList::class.java, {
    GenUniModulesCoolUiComponentsClListClList.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClListClList)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClListClList(instance) })

/**
 * Filter item: instance-only setup.
 */
val GenUniModulesCoolUiComponentsClFilterItemClFilterItemClass = CreateVueComponent(GenUniModulesCoolUiComponentsClFilterItemClFilterItem::class.java, {
    GenUniModulesCoolUiComponentsClFilterItemClFilterItem.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClFilterItemClFilterItem)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClFilterItemClFilterItem(instance) })

/**
 * Tabs: instance-only setup, registered under the companion's name.
 */
val GenUniModulesCoolUiComponentsClTabsClTabsClass = CreateVueComponent(GenUniModulesCoolUiComponentsClTabsClTabs::class.java, {
    GenUniModulesCoolUiComponentsClTabsClTabs.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClTabsClTabs)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClTabsClTabs(instance) })

/**
 * QR code: instance-only setup.
 */
val GenUniModulesCoolUiComponentsClQrcodeClQrcodeClass = CreateVueComponent(GenUniModulesCoolUiComponentsClQrcodeClQrcode::class.java, {
    GenUniModulesCoolUiComponentsClQrcodeClQrcode.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClQrcodeClQrcode)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClQrcodeClQrcode(instance) })

/**
 * Date picker: forwards the SetupContext, unlike the time picker above.
 */
val GenUniModulesCoolUiComponentsClSelectDateClSelectDateClass = CreateVueComponent(GenUniModulesCoolUiComponentsClSelectDateClSelectDate::class.java, {
    GenUniModulesCoolUiComponentsClSelectDateClSelectDate.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent, ctx: SetupContext): Any? = setup(vm as GenUniModulesCoolUiComponentsClSelectDateClSelectDate, ctx)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClSelectDateClSelectDate(instance) })

/**
 * Footer: instance-only setup.
 */
val GenUniModulesCoolUiComponentsClFooterClFooterClass = CreateVueComponent(GenUniModulesCoolUiComponentsClFooterClFooter::class.java, {
    GenUniModulesCoolUiComponentsClFooterClFooter.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClFooterClFooter)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClFooterClFooter(instance) })

/**
 * Textarea: instance-only setup, unlike ClInput.
 */
val GenUniModulesCoolUiComponentsClTextareaClTextareaClass = CreateVueComponent(GenUniModulesCoolUiComponentsClTextareaClTextarea::class.java, {
    GenUniModulesCoolUiComponentsClTextareaClTextarea.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClTextareaClTextarea)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClTextareaClTextarea(instance) })

/**
 * Upload: instance-only setup.
 */
val GenUniModulesCoolUiComponentsClUploadClUploadClass = CreateVueComponent(GenUniModulesCoolUiComponentsClUploadClUpload::class.java, {
    GenUniModulesCoolUiComponentsClUploadClUpload.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClUploadClUpload)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClUploadClUpload(instance) })

/**
 * Filter bar is the last kit entry; the entries after it are the app's own page components.
 */
val GenUniModulesCoolUiComponentsClFilterBarClFilterBarClass = CreateVueComponent(GenUniModulesCoolUiComponentsClFilterBarClFilterBar::class.java, {
    GenUniModulesCoolUiComponentsClFilterBarClFilterBar.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenUniModulesCoolUiComponentsClFilterBarClFilterBar)) }
}, { instance, _ -> GenUniModulesCoolUiComponentsClFilterBarClFilterBar(instance) })

/**
 * Phone login component: instance-only setup.
 */
val GenPagesSubUserComponentsLoginPhoneClass = CreateVueComponent(GenPagesSubUserComponentsLoginPhone::class.java, {
    GenPagesSubUserComponentsLoginPhone.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenPagesSubUserComponentsLoginPhone)) }
}, { instance, _ -> GenPagesSubUserComponentsLoginPhone(instance) })

/**
 * Shop alias editor: forwards the SetupContext to setup.
 */
val GenPagesMainMerchantComponentsEditShopAliasClass = CreateVueComponent(GenPagesMainMerchantComponentsEditShopAlias::class.java, {
    GenPagesMainMerchantComponentsEditShopAlias.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent, ctx: SetupContext): Any? = setup(vm as GenPagesMainMerchantComponentsEditShopAlias, ctx)) }
}, { instance, _ -> GenPagesMainMerchantComponentsEditShopAlias(instance) })

val GenPagesSubUserComponentsSmsBtnClass = CreateVueComponent(GenPagesSubUserComponentsSmsBtn::class.java, {
    // Registers under the fixed name sms-btn instead of the companion's name, so the runtime gets
    // that literal as this component's name.
    GenPagesSubUserComponentsSmsBtn.run { VueComponentOptions("sms-btn", inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent, ctx: SetupContext): Any? = setup(vm as GenPagesSubUserComponentsSmsBtn, ctx)) }
}, { instance, _ -> GenPagesSubUserComponentsSmsBtn(instance) })

/**
 * Info row: instance-only setup.
 */
val GenPagesSharedComponentsInfoRowClass = CreateVueComponent(GenPagesSharedComponentsInfoRow::class.java, {
    GenPagesSharedComponentsInfoRow.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenPagesSharedComponentsInfoRow)) }
}, { instance, _ -> GenPagesSharedComponentsInfoRow(instance) })

/**
 * Nav bar: instance-only setup.
 */
val GenPagesSharedComponentsNavBarClass = CreateVueComponent(GenPagesSharedComponentsNavBar::class.java, {
    GenPagesSharedComponentsNavBar.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenPagesSharedComponentsNavBar)) }
}, { instance, _ -> GenPagesSharedComponentsNavBar(instance) })

/**
 * List scroll view: instance-only setup.
 */
val GenPagesSharedComponentsListScrollViewClass = CreateVueComponent(GenPagesSharedComponentsListScrollView::class.java, {
    GenPagesSharedComponentsListScrollView.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenPagesSharedComponentsListScrollView)) }
}, { instance, _ -> GenPagesSharedComponentsListScrollView(instance) })

/**
 * Text editor: forwards the SetupContext.
 */
val GenPagesSharedComponentsEditTextClass = CreateVueComponent(GenPagesSharedComponentsEditText::class.java, {
    GenPagesSharedComponentsEditText.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent, ctx: SetupContext): Any? = setup(vm as GenPagesSharedComponentsEditText, ctx)) }
}, { instance, _ -> GenPagesSharedComponentsEditText(instance) })

val GenPagesSharedComponentsEditShortNameClass = CreateVueComponent(GenPagesSharedComponentsEditShortName::class.java, {
    // The fixed name edit-short-name replaces the companion's name, as sms-btn does, and setup
    // also takes a context.
    GenPagesSharedComponentsEditShortName.run { VueComponentOptions("edit-short-name", inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent, ctx: SetupContext): Any? = setup(vm as GenPagesSharedComponentsEditShortName, ctx)) }
}, { instance, _ -> GenPagesSharedComponentsEditShortName(instance) })

/**
 * Shared list item, a different class from the kit's list item; instance-only setup.
 */
val GenPagesSharedComponentsListItemClass = CreateVueComponent(GenPagesSharedComponentsListItem::class.java, {
    GenPagesSharedComponentsListItem.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenPagesSharedComponentsListItem)) }
}, { instance, _ -> GenPagesSharedComponentsListItem(instance) })

/**
 * Auth form popup: forwards the SetupContext.
 */
val GenPagesSubProfileAuthComponentsAuthFormPopupClass = CreateVueComponent(GenPagesSubProfileAuthComponentsAuthFormPopup::class.java, {
    GenPagesSubProfileAuthComponentsAuthFormPopup.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent, ctx: SetupContext): Any? = setup(vm as GenPagesSubProfileAuthComponentsAuthFormPopup, ctx)) }
}, { instance, _ -> GenPagesSubProfileAuthComponentsAuthFormPopup(instance) })

/**
 * Merchant list: forwards the SetupContext.
 */
val GenPagesMainMerchantComponentsMerchantListClass = CreateVueComponent(GenPagesMainMerchantComponentsMerchantList::class.java, {
    GenPagesMainMerchantComponentsMerchantList.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent, ctx: SetupContext): Any? = setup(vm as GenPagesMainMerchantComponentsMerchantList, ctx)) }
}, { instance, _ -> GenPagesMainMerchantComponentsMerchantList(instance) })

/**
 * Shop list: forwards the SetupContext, matching the merchant list.
 */
val GenPagesMainShopComponentsShopListClass = CreateVueComponent(GenPagesMainShopComponentsShopList::class.java, {
    GenPagesMainShopComponentsShopList.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent, ctx: SetupContext): Any? = setup(vm as GenPagesMainShopComponentsShopList, ctx)) }
}, { instance, _ -> GenPagesMainShopComponentsShopList(instance) })

/**
 * Terminal list: forwards the SetupContext.
 */
val GenPagesSubBusinessComponentsTerminalListClass = CreateVueComponent(GenPagesSubBusinessComponentsTerminalList::class.java, {
    GenPagesSubBusinessComponentsTerminalList.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent, ctx: SetupContext): Any? = setup(vm as GenPagesSubBusinessComponentsTerminalList, ctx)) }
}, { instance, _ -> GenPagesSubBusinessComponentsTerminalList(instance) })

val GenPagesSubFinanceComponentsReceiptQrcodeClass = CreateVueComponent(GenPagesSubFinanceComponentsReceiptQrcode::class.java, {
    // The third fixed-name entry, receipt-qrcode; its setup takes a context.
    GenPagesSubFinanceComponentsReceiptQrcode.run { VueComponentOptions("receipt-qrcode", inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent, ctx: SetupContext): Any? = setup(vm as GenPagesSubFinanceComponentsReceiptQrcode, ctx)) }
}, { instance, _ -> GenPagesSubFinanceComponentsReceiptQrcode(instance) })

/**
 * Merchant home page: registered the same way as the components, with instance-only setup.
 */
val GenPagesMainMerchantHomeClass = CreateVueComponent(GenPagesMainMerchantHome::class.java, {
    GenPagesMainMerchantHome.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenPagesMainMerchantHome)) }
}, { instance, _ -> GenPagesMainMerchantHome(instance) })

/**
 * Shop home page: instance-only setup, mirroring the merchant home page above.
 */
val GenPagesMainShopHomeClass = CreateVueComponent(GenPagesMainShopHome::class.java, {
    GenPagesMainShopHome.run { VueComponentOptions(name, inheritAttrs, null, null, null, true, "component", inject, props, propsNeedCastKeys, emits, components, styles, fun(vm: VueComponent): Any? = setup(vm as GenPagesMainShopHome)) }
}, { instance, _ -> GenPagesMainShopHome(instance) })
