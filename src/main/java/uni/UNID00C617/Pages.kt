/*
 * Binds each page class to a component factory that definePageRoutes hands to registerPage. Each
 * CreateVueComponent gets the page's Java class and an options lambda. That lambda builds
 * VueComponentOptions with type "page" and an empty name, taking inheritAttrs, inject, props,
 * propsNeedCastKeys, emits, components, styles and setup from the class's companion. A factory
 * then constructs the page from the framework's instance and renderer. The setup adapter casts the
 * generic VueComponent back to the page class before calling the companion setup, so it relies on
 * being given the instance its own factory made.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Registered under HOME_PATH, the first tab, "首页".
 */
val GenPagesMainIndexClass = CreateVueComponent(
    GenPagesMainIndex::class.java,
    fun(): VueComponentOptions {
        // Only type and name are fixed here; every other option is read from the companion of
        // GenPagesMainIndex when this lambda runs, so a change to those fields shows up in the
        // options it builds.
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesMainIndex.inheritAttrs,
            inject = GenPagesMainIndex.inject,
            props = GenPagesMainIndex.props,
            propsNeedCastKeys = GenPagesMainIndex.propsNeedCastKeys,
            emits = GenPagesMainIndex.emits,
            components = GenPagesMainIndex.components,
            styles = GenPagesMainIndex.styles,
            setup = fun(props: VueComponent): Any? {
                // The cast succeeds only for a GenPagesMainIndex, which the factory below makes;
                // any other VueComponent would throw ClassCastException here.
                return GenPagesMainIndex.setup(props as GenPagesMainIndex)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesMainIndex {
        // Hands the renderer string on to the page, whereas GenAppClass drops it.
        return GenPagesMainIndex(instance, renderer)
    }
)
/**
 * Registered under MY_PATH, the third tab, "我的".
 */
val GenPagesMainMyIndexClass = CreateVueComponent(
    GenPagesMainMyIndex::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesMainMyIndex.inheritAttrs,
            inject = GenPagesMainMyIndex.inject,
            props = GenPagesMainMyIndex.props,
            propsNeedCastKeys = GenPagesMainMyIndex.propsNeedCastKeys,
            emits = GenPagesMainMyIndex.emits,
            components = GenPagesMainMyIndex.components,
            styles = GenPagesMainMyIndex.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesMainMyIndex.setup(props as GenPagesMainMyIndex)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesMainMyIndex {
        return GenPagesMainMyIndex(instance, renderer)
    }
)
/**
 * Registered under SELECT_PATH, the middle tab "商户" and the path main passes to launchApp.
 */
val GenPagesMainSelectIndexClass = CreateVueComponent(
    GenPagesMainSelectIndex::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesMainSelectIndex.inheritAttrs,
            inject = GenPagesMainSelectIndex.inject,
            props = GenPagesMainSelectIndex.props,
            propsNeedCastKeys = GenPagesMainSelectIndex.propsNeedCastKeys,
            emits = GenPagesMainSelectIndex.emits,
            components = GenPagesMainSelectIndex.components,
            styles = GenPagesMainSelectIndex.styles,
            setup = fun(props: VueComponent): Any? {
                // Returns whatever the companion setup returns, so for this launch page that value
                // is what the framework gets first.
                return GenPagesMainSelectIndex.setup(props as GenPagesMainSelectIndex)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesMainSelectIndex {
        return GenPagesMainSelectIndex(instance, renderer)
    }
)
/**
 * Registered under HARDWARE_PATH, which is not one of the three tab-bar paths.
 */
val GenPagesSubBusinessHardwareClass = CreateVueComponent(
    GenPagesSubBusinessHardware::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubBusinessHardware.inheritAttrs,
            inject = GenPagesSubBusinessHardware.inject,
            props = GenPagesSubBusinessHardware.props,
            propsNeedCastKeys = GenPagesSubBusinessHardware.propsNeedCastKeys,
            emits = GenPagesSubBusinessHardware.emits,
            components = GenPagesSubBusinessHardware.components,
            styles = GenPagesSubBusinessHardware.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubBusinessHardware.setup(props as GenPagesSubBusinessHardware)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubBusinessHardware {
        return GenPagesSubBusinessHardware(instance, renderer)
    }
)
/**
 * Registered under MERCHANT_CHANNEL_DETAIL_PATH. Its name stays "", unlike the kit components,
 * whose companions carry names such as "cl-upload".
 */
val GenPagesSubBusinessMerchantChannelDetailClass = CreateVueComponent(
    GenPagesSubBusinessMerchantChannelDetail::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubBusinessMerchantChannelDetail.inheritAttrs,
            inject = GenPagesSubBusinessMerchantChannelDetail.inject,
            props = GenPagesSubBusinessMerchantChannelDetail.props,
            propsNeedCastKeys = GenPagesSubBusinessMerchantChannelDetail.propsNeedCastKeys,
            emits = GenPagesSubBusinessMerchantChannelDetail.emits,
            components = GenPagesSubBusinessMerchantChannelDetail.components,
            styles = GenPagesSubBusinessMerchantChannelDetail.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubBusinessMerchantChannelDetail.setup(props as GenPagesSubBusinessMerchantChannelDetail)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubBusinessMerchantChannelDetail {
        return GenPagesSubBusinessMerchantChannelDetail(instance, renderer)
    }
)
/**
 * Registered under MERCHANT_INFO_PATH.
 */
val GenPagesSubBusinessMerchantInfoClass = CreateVueComponent(
    GenPagesSubBusinessMerchantInfo::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubBusinessMerchantInfo.inheritAttrs,
            inject = GenPagesSubBusinessMerchantInfo.inject,
            props = GenPagesSubBusinessMerchantInfo.props,
            propsNeedCastKeys = GenPagesSubBusinessMerchantInfo.propsNeedCastKeys,
            emits = GenPagesSubBusinessMerchantInfo.emits,
            components = GenPagesSubBusinessMerchantInfo.components,
            styles = GenPagesSubBusinessMerchantInfo.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubBusinessMerchantInfo.setup(props as GenPagesSubBusinessMerchantInfo)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubBusinessMerchantInfo {
        return GenPagesSubBusinessMerchantInfo(instance, renderer)
    }
)
/**
 * Registered under MERCHANT_SHOP_DETAIL_PATH, next to the shop list page's MERCHANT_SHOP_LIST_PATH
 * in the route list.
 */
val GenPagesSubBusinessMerchantShopDetailClass = CreateVueComponent(
    GenPagesSubBusinessMerchantShopDetail::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubBusinessMerchantShopDetail.inheritAttrs,
            inject = GenPagesSubBusinessMerchantShopDetail.inject,
            props = GenPagesSubBusinessMerchantShopDetail.props,
            propsNeedCastKeys = GenPagesSubBusinessMerchantShopDetail.propsNeedCastKeys,
            emits = GenPagesSubBusinessMerchantShopDetail.emits,
            components = GenPagesSubBusinessMerchantShopDetail.components,
            styles = GenPagesSubBusinessMerchantShopDetail.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubBusinessMerchantShopDetail.setup(props as GenPagesSubBusinessMerchantShopDetail)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubBusinessMerchantShopDetail {
        return GenPagesSubBusinessMerchantShopDetail(instance, renderer)
    }
)
/**
 * Registered under MERCHANT_SHOP_LIST_PATH.
 */
val GenPagesSubBusinessMerchantShopListClass = CreateVueComponent(
    GenPagesSubBusinessMerchantShopList::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubBusinessMerchantShopList.inheritAttrs,
            inject = GenPagesSubBusinessMerchantShopList.inject,
            props = GenPagesSubBusinessMerchantShopList.props,
            propsNeedCastKeys = GenPagesSubBusinessMerchantShopList.propsNeedCastKeys,
            emits = GenPagesSubBusinessMerchantShopList.emits,
            components = GenPagesSubBusinessMerchantShopList.components,
            styles = GenPagesSubBusinessMerchantShopList.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubBusinessMerchantShopList.setup(props as GenPagesSubBusinessMerchantShopList)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubBusinessMerchantShopList {
        // Each call builds a new page object from the instance the framework passes, so every
        // opening of this route gets its own GenPagesSubBusinessMerchantShopList.
        return GenPagesSubBusinessMerchantShopList(instance, renderer)
    }
)
/**
 * Registered under SHOP_INFO_PATH.
 */
val GenPagesSubBusinessShopInfoClass = CreateVueComponent(
    GenPagesSubBusinessShopInfo::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubBusinessShopInfo.inheritAttrs,
            inject = GenPagesSubBusinessShopInfo.inject,
            props = GenPagesSubBusinessShopInfo.props,
            propsNeedCastKeys = GenPagesSubBusinessShopInfo.propsNeedCastKeys,
            emits = GenPagesSubBusinessShopInfo.emits,
            components = GenPagesSubBusinessShopInfo.components,
            styles = GenPagesSubBusinessShopInfo.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubBusinessShopInfo.setup(props as GenPagesSubBusinessShopInfo)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubBusinessShopInfo {
        return GenPagesSubBusinessShopInfo(instance, renderer)
    }
)
/**
 * Registered under TERMINAL_PATH.
 */
val GenPagesSubBusinessTerminalIndexClass = CreateVueComponent(
    GenPagesSubBusinessTerminalIndex::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubBusinessTerminalIndex.inheritAttrs,
            inject = GenPagesSubBusinessTerminalIndex.inject,
            props = GenPagesSubBusinessTerminalIndex.props,
            propsNeedCastKeys = GenPagesSubBusinessTerminalIndex.propsNeedCastKeys,
            emits = GenPagesSubBusinessTerminalIndex.emits,
            components = GenPagesSubBusinessTerminalIndex.components,
            styles = GenPagesSubBusinessTerminalIndex.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubBusinessTerminalIndex.setup(props as GenPagesSubBusinessTerminalIndex)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubBusinessTerminalIndex {
        return GenPagesSubBusinessTerminalIndex(instance, renderer)
    }
)
/**
 * Registered under QRCODE_PATH.
 */
val GenPagesSubFinanceQrcodeClass = CreateVueComponent(
    GenPagesSubFinanceQrcode::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubFinanceQrcode.inheritAttrs,
            inject = GenPagesSubFinanceQrcode.inject,
            props = GenPagesSubFinanceQrcode.props,
            propsNeedCastKeys = GenPagesSubFinanceQrcode.propsNeedCastKeys,
            emits = GenPagesSubFinanceQrcode.emits,
            components = GenPagesSubFinanceQrcode.components,
            styles = GenPagesSubFinanceQrcode.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubFinanceQrcode.setup(props as GenPagesSubFinanceQrcode)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubFinanceQrcode {
        return GenPagesSubFinanceQrcode(instance, renderer)
    }
)
/**
 * Registered under RECONCILE_PATH.
 */
val GenPagesSubFinanceReconcileClass = CreateVueComponent(
    GenPagesSubFinanceReconcile::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubFinanceReconcile.inheritAttrs,
            inject = GenPagesSubFinanceReconcile.inject,
            props = GenPagesSubFinanceReconcile.props,
            propsNeedCastKeys = GenPagesSubFinanceReconcile.propsNeedCastKeys,
            emits = GenPagesSubFinanceReconcile.emits,
            components = GenPagesSubFinanceReconcile.components,
            styles = GenPagesSubFinanceReconcile.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubFinanceReconcile.setup(props as GenPagesSubFinanceReconcile)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubFinanceReconcile {
        return GenPagesSubFinanceReconcile(instance, renderer)
    }
)
/**
 * Registered under SETTLE_PATH.
 */
val GenPagesSubFinanceSettleClass = CreateVueComponent(
    GenPagesSubFinanceSettle::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubFinanceSettle.inheritAttrs,
            inject = GenPagesSubFinanceSettle.inject,
            props = GenPagesSubFinanceSettle.props,
            propsNeedCastKeys = GenPagesSubFinanceSettle.propsNeedCastKeys,
            emits = GenPagesSubFinanceSettle.emits,
            components = GenPagesSubFinanceSettle.components,
            styles = GenPagesSubFinanceSettle.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubFinanceSettle.setup(props as GenPagesSubFinanceSettle)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubFinanceSettle {
        return GenPagesSubFinanceSettle(instance, renderer)
    }
)
/**
 * Registered under TRADE_DETAIL_PATH, the last of the four finance routes in the list.
 */
val GenPagesSubFinanceTradeDetailClass = CreateVueComponent(
    GenPagesSubFinanceTradeDetail::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubFinanceTradeDetail.inheritAttrs,
            inject = GenPagesSubFinanceTradeDetail.inject,
            props = GenPagesSubFinanceTradeDetail.props,
            propsNeedCastKeys = GenPagesSubFinanceTradeDetail.propsNeedCastKeys,
            emits = GenPagesSubFinanceTradeDetail.emits,
            components = GenPagesSubFinanceTradeDetail.components,
            styles = GenPagesSubFinanceTradeDetail.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubFinanceTradeDetail.setup(props as GenPagesSubFinanceTradeDetail)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubFinanceTradeDetail {
        return GenPagesSubFinanceTradeDetail(instance, renderer)
    }
)
/**
 * Registered under MERCHANT_AUTH_PATH; its detail page follows as MERCHANT_AUTH_DETAIL_PATH.
 */
val GenPagesSubProfileAuthMerchantClass = CreateVueComponent(
    GenPagesSubProfileAuthMerchant::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubProfileAuthMerchant.inheritAttrs,
            inject = GenPagesSubProfileAuthMerchant.inject,
            props = GenPagesSubProfileAuthMerchant.props,
            propsNeedCastKeys = GenPagesSubProfileAuthMerchant.propsNeedCastKeys,
            emits = GenPagesSubProfileAuthMerchant.emits,
            components = GenPagesSubProfileAuthMerchant.components,
            styles = GenPagesSubProfileAuthMerchant.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubProfileAuthMerchant.setup(props as GenPagesSubProfileAuthMerchant)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubProfileAuthMerchant {
        return GenPagesSubProfileAuthMerchant(instance, renderer)
    }
)
/**
 * Registered under MERCHANT_AUTH_DETAIL_PATH.
 */
val GenPagesSubProfileAuthMerchantDetailClass = CreateVueComponent(
    GenPagesSubProfileAuthMerchantDetail::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubProfileAuthMerchantDetail.inheritAttrs,
            inject = GenPagesSubProfileAuthMerchantDetail.inject,
            props = GenPagesSubProfileAuthMerchantDetail.props,
            propsNeedCastKeys = GenPagesSubProfileAuthMerchantDetail.propsNeedCastKeys,
            emits = GenPagesSubProfileAuthMerchantDetail.emits,
            components = GenPagesSubProfileAuthMerchantDetail.components,
            styles = GenPagesSubProfileAuthMerchantDetail.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubProfileAuthMerchantDetail.setup(props as GenPagesSubProfileAuthMerchantDetail)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubProfileAuthMerchantDetail {
        return GenPagesSubProfileAuthMerchantDetail(instance, renderer)
    }
)
/**
 * Registered under SHOP_AUTH_PATH.
 */
val GenPagesSubProfileAuthShopClass = CreateVueComponent(
    GenPagesSubProfileAuthShop::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubProfileAuthShop.inheritAttrs,
            inject = GenPagesSubProfileAuthShop.inject,
            props = GenPagesSubProfileAuthShop.props,
            propsNeedCastKeys = GenPagesSubProfileAuthShop.propsNeedCastKeys,
            emits = GenPagesSubProfileAuthShop.emits,
            components = GenPagesSubProfileAuthShop.components,
            styles = GenPagesSubProfileAuthShop.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubProfileAuthShop.setup(props as GenPagesSubProfileAuthShop)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubProfileAuthShop {
        return GenPagesSubProfileAuthShop(instance, renderer)
    }
)
/**
 * Registered under SHOP_AUTH_DETAIL_PATH.
 */
val GenPagesSubProfileAuthShopDetailClass = CreateVueComponent(
    GenPagesSubProfileAuthShopDetail::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubProfileAuthShopDetail.inheritAttrs,
            inject = GenPagesSubProfileAuthShopDetail.inject,
            props = GenPagesSubProfileAuthShopDetail.props,
            propsNeedCastKeys = GenPagesSubProfileAuthShopDetail.propsNeedCastKeys,
            emits = GenPagesSubProfileAuthShopDetail.emits,
            components = GenPagesSubProfileAuthShopDetail.components,
            styles = GenPagesSubProfileAuthShopDetail.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubProfileAuthShopDetail.setup(props as GenPagesSubProfileAuthShopDetail)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubProfileAuthShopDetail {
        return GenPagesSubProfileAuthShopDetail(instance, renderer)
    }
)
/**
 * Registered under DEVICE_PATH.
 */
val GenPagesSubProfileDeviceClass = CreateVueComponent(
    GenPagesSubProfileDevice::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubProfileDevice.inheritAttrs,
            inject = GenPagesSubProfileDevice.inject,
            props = GenPagesSubProfileDevice.props,
            propsNeedCastKeys = GenPagesSubProfileDevice.propsNeedCastKeys,
            emits = GenPagesSubProfileDevice.emits,
            components = GenPagesSubProfileDevice.components,
            styles = GenPagesSubProfileDevice.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubProfileDevice.setup(props as GenPagesSubProfileDevice)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubProfileDevice {
        return GenPagesSubProfileDevice(instance, renderer)
    }
)
/**
 * Registered under PLAY_SETTING_PATH.
 */
val GenPagesSubProfilePlaySettingClass = CreateVueComponent(
    GenPagesSubProfilePlaySetting::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubProfilePlaySetting.inheritAttrs,
            inject = GenPagesSubProfilePlaySetting.inject,
            props = GenPagesSubProfilePlaySetting.props,
            propsNeedCastKeys = GenPagesSubProfilePlaySetting.propsNeedCastKeys,
            emits = GenPagesSubProfilePlaySetting.emits,
            components = GenPagesSubProfilePlaySetting.components,
            styles = GenPagesSubProfilePlaySetting.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubProfilePlaySetting.setup(props as GenPagesSubProfilePlaySetting)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubProfilePlaySetting {
        return GenPagesSubProfilePlaySetting(instance, renderer)
    }
)
/**
 * Registered under MY_REALNAME_PATH.
 */
val GenPagesSubProfileRealnameClass = CreateVueComponent(
    GenPagesSubProfileRealname::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubProfileRealname.inheritAttrs,
            inject = GenPagesSubProfileRealname.inject,
            props = GenPagesSubProfileRealname.props,
            propsNeedCastKeys = GenPagesSubProfileRealname.propsNeedCastKeys,
            emits = GenPagesSubProfileRealname.emits,
            components = GenPagesSubProfileRealname.components,
            styles = GenPagesSubProfileRealname.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubProfileRealname.setup(props as GenPagesSubProfileRealname)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubProfileRealname {
        return GenPagesSubProfileRealname(instance, renderer)
    }
)
/**
 * Registered under REFUND_PASSWORD_PATH.
 */
val GenPagesSubProfileRefundPasswordClass = CreateVueComponent(
    GenPagesSubProfileRefundPassword::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubProfileRefundPassword.inheritAttrs,
            inject = GenPagesSubProfileRefundPassword.inject,
            props = GenPagesSubProfileRefundPassword.props,
            propsNeedCastKeys = GenPagesSubProfileRefundPassword.propsNeedCastKeys,
            emits = GenPagesSubProfileRefundPassword.emits,
            components = GenPagesSubProfileRefundPassword.components,
            styles = GenPagesSubProfileRefundPassword.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubProfileRefundPassword.setup(props as GenPagesSubProfileRefundPassword)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubProfileRefundPassword {
        return GenPagesSubProfileRefundPassword(instance, renderer)
    }
)
/**
 * Registered under MY_SETTINGS_PATH.
 */
val GenPagesSubProfileSettingsClass = CreateVueComponent(
    GenPagesSubProfileSettings::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubProfileSettings.inheritAttrs,
            inject = GenPagesSubProfileSettings.inject,
            props = GenPagesSubProfileSettings.props,
            propsNeedCastKeys = GenPagesSubProfileSettings.propsNeedCastKeys,
            emits = GenPagesSubProfileSettings.emits,
            components = GenPagesSubProfileSettings.components,
            styles = GenPagesSubProfileSettings.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubProfileSettings.setup(props as GenPagesSubProfileSettings)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubProfileSettings {
        return GenPagesSubProfileSettings(instance, renderer)
    }
)
/**
 * Registered under WECHAT_PATH.
 */
val GenPagesSubProfileWechatClass = CreateVueComponent(
    GenPagesSubProfileWechat::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubProfileWechat.inheritAttrs,
            inject = GenPagesSubProfileWechat.inject,
            props = GenPagesSubProfileWechat.props,
            propsNeedCastKeys = GenPagesSubProfileWechat.propsNeedCastKeys,
            emits = GenPagesSubProfileWechat.emits,
            components = GenPagesSubProfileWechat.components,
            styles = GenPagesSubProfileWechat.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubProfileWechat.setup(props as GenPagesSubProfileWechat)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubProfileWechat {
        return GenPagesSubProfileWechat(instance, renderer)
    }
)
/**
 * Registered under CHANGE_PHONE_PATH.
 */
val GenPagesSubServiceChangePhoneClass = CreateVueComponent(
    GenPagesSubServiceChangePhone::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubServiceChangePhone.inheritAttrs,
            inject = GenPagesSubServiceChangePhone.inject,
            props = GenPagesSubServiceChangePhone.props,
            propsNeedCastKeys = GenPagesSubServiceChangePhone.propsNeedCastKeys,
            emits = GenPagesSubServiceChangePhone.emits,
            components = GenPagesSubServiceChangePhone.components,
            styles = GenPagesSubServiceChangePhone.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubServiceChangePhone.setup(props as GenPagesSubServiceChangePhone)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubServiceChangePhone {
        return GenPagesSubServiceChangePhone(instance, renderer)
    }
)
/**
 * Registered under COMPLAINT_DETAIL_PATH. It is declared before the list page here because these
 * vals run in class-name order, while registration follows the order of definePageRoutes' list.
 */
val GenPagesSubServiceComplaintDetailClass = CreateVueComponent(
    GenPagesSubServiceComplaintDetail::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubServiceComplaintDetail.inheritAttrs,
            inject = GenPagesSubServiceComplaintDetail.inject,
            props = GenPagesSubServiceComplaintDetail.props,
            propsNeedCastKeys = GenPagesSubServiceComplaintDetail.propsNeedCastKeys,
            emits = GenPagesSubServiceComplaintDetail.emits,
            components = GenPagesSubServiceComplaintDetail.components,
            styles = GenPagesSubServiceComplaintDetail.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubServiceComplaintDetail.setup(props as GenPagesSubServiceComplaintDetail)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubServiceComplaintDetail {
        return GenPagesSubServiceComplaintDetail(instance, renderer)
    }
)
/**
 * Registered under COMPLAINT_PATH, the complaint list that its detail and reply pages sit beside
 * in the route list.
 */
val GenPagesSubServiceComplaintIndexClass = CreateVueComponent(
    GenPagesSubServiceComplaintIndex::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubServiceComplaintIndex.inheritAttrs,
            inject = GenPagesSubServiceComplaintIndex.inject,
            props = GenPagesSubServiceComplaintIndex.props,
            propsNeedCastKeys = GenPagesSubServiceComplaintIndex.propsNeedCastKeys,
            emits = GenPagesSubServiceComplaintIndex.emits,
            components = GenPagesSubServiceComplaintIndex.components,
            styles = GenPagesSubServiceComplaintIndex.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubServiceComplaintIndex.setup(props as GenPagesSubServiceComplaintIndex)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubServiceComplaintIndex {
        return GenPagesSubServiceComplaintIndex(instance, renderer)
    }
)
/**
 * Registered under COMPLAINT_REPLY_PATH.
 */
val GenPagesSubServiceComplaintReplyClass = CreateVueComponent(
    GenPagesSubServiceComplaintReply::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubServiceComplaintReply.inheritAttrs,
            inject = GenPagesSubServiceComplaintReply.inject,
            props = GenPagesSubServiceComplaintReply.props,
            propsNeedCastKeys = GenPagesSubServiceComplaintReply.propsNeedCastKeys,
            emits = GenPagesSubServiceComplaintReply.emits,
            components = GenPagesSubServiceComplaintReply.components,
            styles = GenPagesSubServiceComplaintReply.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubServiceComplaintReply.setup(props as GenPagesSubServiceComplaintReply)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubServiceComplaintReply {
        return GenPagesSubServiceComplaintReply(instance, renderer)
    }
)
/**
 * Registered under VIOLATION_PATH, the last entry in the route list.
 */
val GenPagesSubServiceViolationIndexClass = CreateVueComponent(
    GenPagesSubServiceViolationIndex::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubServiceViolationIndex.inheritAttrs,
            inject = GenPagesSubServiceViolationIndex.inject,
            props = GenPagesSubServiceViolationIndex.props,
            propsNeedCastKeys = GenPagesSubServiceViolationIndex.propsNeedCastKeys,
            emits = GenPagesSubServiceViolationIndex.emits,
            components = GenPagesSubServiceViolationIndex.components,
            styles = GenPagesSubServiceViolationIndex.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubServiceViolationIndex.setup(props as GenPagesSubServiceViolationIndex)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubServiceViolationIndex {
        return GenPagesSubServiceViolationIndex(instance, renderer)
    }
)
/**
 * Registered under USER_AGREEMENT_PATH.
 */
val GenPagesSubUserAgreementClass = CreateVueComponent(
    GenPagesSubUserAgreement::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubUserAgreement.inheritAttrs,
            inject = GenPagesSubUserAgreement.inject,
            props = GenPagesSubUserAgreement.props,
            propsNeedCastKeys = GenPagesSubUserAgreement.propsNeedCastKeys,
            emits = GenPagesSubUserAgreement.emits,
            components = GenPagesSubUserAgreement.components,
            styles = GenPagesSubUserAgreement.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubUserAgreement.setup(props as GenPagesSubUserAgreement)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubUserAgreement {
        return GenPagesSubUserAgreement(instance, renderer)
    }
)
/**
 * Registered under "/pages/sub/user/bind-phone", the one path written as a literal in
 * definePageRoutes rather than taken from a constant.
 */
val GenPagesSubUserBindPhoneClass = CreateVueComponent(
    GenPagesSubUserBindPhone::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubUserBindPhone.inheritAttrs,
            inject = GenPagesSubUserBindPhone.inject,
            props = GenPagesSubUserBindPhone.props,
            propsNeedCastKeys = GenPagesSubUserBindPhone.propsNeedCastKeys,
            emits = GenPagesSubUserBindPhone.emits,
            components = GenPagesSubUserBindPhone.components,
            styles = GenPagesSubUserBindPhone.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesSubUserBindPhone.setup(props as GenPagesSubUserBindPhone)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubUserBindPhone {
        return GenPagesSubUserBindPhone(instance, renderer)
    }
)
/**
 * Registered under LOGIN_PATH, fourth in the route list right after the three tab pages.
 */
val GenPagesSubUserLoginClass = CreateVueComponent(
    GenPagesSubUserLogin::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "page",
            name = "",
            inheritAttrs = GenPagesSubUserLogin.inheritAttrs,
            inject = GenPagesSubUserLogin.inject,
            props = GenPagesSubUserLogin.props,
            propsNeedCastKeys = GenPagesSubUserLogin.propsNeedCastKeys,
            emits = GenPagesSubUserLogin.emits,
            components = GenPagesSubUserLogin.components,
            styles = GenPagesSubUserLogin.styles,
            setup = fun(props: VueComponent): Any? {
                // Like every adapter in this file, it passes the cast page straight to the
                // companion setup with nothing added.
                return GenPagesSubUserLogin.setup(props as GenPagesSubUserLogin)
            }
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String): GenPagesSubUserLogin {
        return GenPagesSubUserLogin(instance, renderer)
    }
)
