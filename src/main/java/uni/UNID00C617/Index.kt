/*
 * Starts the app. main calls registerPage for each page, attaching a navigation bar title from
 * pageTitles where one exists, and sets up the three-tab bar. It then sets __uniConfig.styles to
 * the app's styles and launches the root component built from GenAppClass at SELECT_PATH. Routes
 * are registered before launchApp runs.
 */
package uni.UNID00C617

import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.launchApp
import io.dcloud.uniapp.framework.registerPage
import io.dcloud.uniapp.framework.registerTabBar
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO

/**
 * The root app component. Its options carry only type "app", an empty name, the styles and a setup
 * that casts to GenApp, and its factory ignores the renderer.
 */
val GenAppClass = CreateVueComponent(
    GenApp::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            type = "app",
            name = "",
            styles = GenApp.styles,
            setup = fun(props: VueComponent): Any? {
                return GenApp.setup(props as GenApp)
            }
        )
    },
    fun(instance: ComponentInternalInstance, _renderer: String): GenApp {
        return GenApp(instance)
    }
)
/**
 * Each page's route and class; the pages with a title of their own name it in their style.
 */
fun definePageRoutes() {
    // Each entry is a pair of route path and page component class, and the three tab pages come
    // first.
    val pages = _uA(
        _uA<Any>(HOME_PATH, GenPagesMainIndexClass),
        _uA<Any>(SELECT_PATH, GenPagesMainSelectIndexClass),
        _uA<Any>(MY_PATH, GenPagesMainMyIndexClass),
        _uA<Any>(LOGIN_PATH, GenPagesSubUserLoginClass),
        _uA<Any>("/pages/sub/user/bind-phone", GenPagesSubUserBindPhoneClass),
        _uA<Any>(USER_AGREEMENT_PATH, GenPagesSubUserAgreementClass),
        _uA<Any>(HARDWARE_PATH, GenPagesSubBusinessHardwareClass),
        _uA<Any>(MERCHANT_INFO_PATH, GenPagesSubBusinessMerchantInfoClass),
        _uA<Any>(MERCHANT_CHANNEL_DETAIL_PATH, GenPagesSubBusinessMerchantChannelDetailClass),
        _uA<Any>(MERCHANT_SHOP_LIST_PATH, GenPagesSubBusinessMerchantShopListClass),
        _uA<Any>(MERCHANT_SHOP_DETAIL_PATH, GenPagesSubBusinessMerchantShopDetailClass),
        _uA<Any>(SHOP_INFO_PATH, GenPagesSubBusinessShopInfoClass),
        _uA<Any>(TERMINAL_PATH, GenPagesSubBusinessTerminalIndexClass),
        _uA<Any>(QRCODE_PATH, GenPagesSubFinanceQrcodeClass),
        _uA<Any>(RECONCILE_PATH, GenPagesSubFinanceReconcileClass),
        _uA<Any>(SETTLE_PATH, GenPagesSubFinanceSettleClass),
        _uA<Any>(TRADE_DETAIL_PATH, GenPagesSubFinanceTradeDetailClass),
        _uA<Any>(MERCHANT_AUTH_PATH, GenPagesSubProfileAuthMerchantClass),
        _uA<Any>(MERCHANT_AUTH_DETAIL_PATH, GenPagesSubProfileAuthMerchantDetailClass),
        _uA<Any>(SHOP_AUTH_PATH, GenPagesSubProfileAuthShopClass),
        _uA<Any>(SHOP_AUTH_DETAIL_PATH, GenPagesSubProfileAuthShopDetailClass),
        _uA<Any>(DEVICE_PATH, GenPagesSubProfileDeviceClass),
        _uA<Any>(PLAY_SETTING_PATH, GenPagesSubProfilePlaySettingClass),
        _uA<Any>(MY_REALNAME_PATH, GenPagesSubProfileRealnameClass),
        _uA<Any>(REFUND_PASSWORD_PATH, GenPagesSubProfileRefundPasswordClass),
        _uA<Any>(MY_SETTINGS_PATH, GenPagesSubProfileSettingsClass),
        _uA<Any>(WECHAT_PATH, GenPagesSubProfileWechatClass),
        _uA<Any>(CHANGE_PHONE_PATH, GenPagesSubServiceChangePhoneClass),
        _uA<Any>(COMPLAINT_PATH, GenPagesSubServiceComplaintIndexClass),
        _uA<Any>(COMPLAINT_DETAIL_PATH, GenPagesSubServiceComplaintDetailClass),
        _uA<Any>(COMPLAINT_REPLY_PATH, GenPagesSubServiceComplaintReplyClass),
        _uA<Any>(VIOLATION_PATH, GenPagesSubServiceViolationIndexClass)
    )
    pages.forEach(fun(e: io.dcloud.uts.UTSArray<Any>) {
        // Both casts throw if an entry is not a String path followed by a CreateVueComponent.
        val path = e[0] as String
        // A path with no entry in pageTitles registers with a null style instead of a
        // navigationBarTitleText.
        val title = pageTitles[path] as String?
        registerPage(path, e[1] as CreateVueComponent, if (title != null) _uO("navigationBarTitleText" to title) else null)
    })
    // The tabs come in this order: home, merchant, mine. Each tab path is also in the pages list
    // above.
    registerTabBar(_uA(
        _uO("pagePath" to HOME_PATH, "text" to "首页"),
        _uO("pagePath" to SELECT_PATH, "text" to "商户"),
        _uO("pagePath" to MY_PATH, "text" to "我的")
    ))
}
/**
 * Wraps the VueApp under the key "app", and main reads it back with a cast.
 */
fun createApp(): UTSJSONObject {
    return _uO("app" to VueApp(GenAppClass))
}
/**
 * Registers the pages and mounts the app on the select tab, which sends a user with no token to login.
 */
fun main(app: GenUniApp) {
    definePageRoutes()
    val vueApp = createApp()["app"] as VueApp
    __uniConfig.styles = GenApp.styles
    // The !! throws if the app has no root component.
    launchApp(vueApp.rootComponent!!, SELECT_PATH)
}
