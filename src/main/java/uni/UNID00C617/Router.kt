package uni.UNID00C617

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO

val HOME_PATH = "/pages/main/index"
val SELECT_PATH = "/pages/main/select/index"
val MY_PATH = "/pages/main/my/index"
val LOGIN_PATH = "/pages/sub/user/login"
val USER_AGREEMENT_PATH = "/pages/sub/user/agreement"
val TRADE_DETAIL_PATH = "/pages/sub/finance/trade-detail"
val QRCODE_PATH = "/pages/sub/finance/qrcode"
val RECONCILE_PATH = "/pages/sub/finance/reconcile"
val SETTLE_PATH = "/pages/sub/finance/settle"
val MERCHANT_INFO_PATH = "/pages/sub/business/merchant/info"
val MERCHANT_CHANNEL_DETAIL_PATH = "/pages/sub/business/merchant/channel-detail"
val MERCHANT_SHOP_LIST_PATH = "/pages/sub/business/merchant/shop-list"
val MERCHANT_SHOP_DETAIL_PATH = "/pages/sub/business/merchant/shop-detail"
val SHOP_INFO_PATH = "/pages/sub/business/shop/info"
val TERMINAL_PATH = "/pages/sub/business/terminal/index"
val HARDWARE_PATH = "/pages/sub/business/hardware"
val MY_REALNAME_PATH = "/pages/sub/profile/realname"
val MY_SETTINGS_PATH = "/pages/sub/profile/settings"
val REFUND_PASSWORD_PATH = "/pages/sub/profile/refund-password"
val WECHAT_PATH = "/pages/sub/profile/wechat"
val DEVICE_PATH = "/pages/sub/profile/device"
val PLAY_SETTING_PATH = "/pages/sub/profile/play-setting"
val MERCHANT_AUTH_PATH = "/pages/sub/profile/auth/merchant"
val MERCHANT_AUTH_DETAIL_PATH = "/pages/sub/profile/auth/merchant-detail"
val SHOP_AUTH_PATH = "/pages/sub/profile/auth/shop"
val SHOP_AUTH_DETAIL_PATH = "/pages/sub/profile/auth/shop-detail"
val CHANGE_PHONE_PATH = "/pages/sub/service/change-phone"
val COMPLAINT_PATH = "/pages/sub/service/complaint/index"
val COMPLAINT_DETAIL_PATH = "/pages/sub/service/complaint/detail"
val COMPLAINT_REPLY_PATH = "/pages/sub/service/complaint/reply"
val VIOLATION_PATH = "/pages/sub/service/violation/index"
/**
 * The terminal page shows its shop filter unless it is opened with from=shop.
 */
val ENTRY_FROM_SHOP = "shop"
val tabPaths: UTSArray<String> = _uA(HOME_PATH, SELECT_PATH, MY_PATH)

/**
 * Navigation by path. Tab pages are always switched to; params are kept per target path and read
 * back by the opened page together with its query.
 */
open class Router {
    private var data = _uO()
    /**
     * The current page's route with a leading slash, or "" before any page is open.
     */
    open fun path(): String {
        val pages = getCurrentPages()
        if (pages.length == 0) {
            return ""
        }
        val route = pages[pages.length - 1].route
        return if (route.startsWith("/")) route else "/" + route
    }
    /**
     * The query and params the current page was opened with; params win on equal keys.
     */
    open fun params(): UTSJSONObject {
        val d = this.data[this.path()]
        return if (d is UTSJSONObject) d else _uO()
    }
    open fun push(options: PushOptions) {
        if (options.isAuth == true && (useStore().user.token ?: "") == "") {
            this.login()
            return
        }
        val path = options.path.split("?")[0]
        val d = _uO()
        var url = options.path
        val query = options.query
        if (query != null) {
            val parts = UTSArray<String>()
            forInObject(query, fun(value: Any?, key: String) {
                if (value != null) {
                    d[key] = value
                    parts.push(key + "=" + encodeQuery("" + value))
                }
            })
            if (parts.length > 0) {
                url += (if (url.contains("?")) "&" else "?") + parts.join("&")
            }
        }
        val params = options.params
        if (params != null) {
            forInObject(params, fun(value: Any?, key: String) {
                d[key] = value
            })
        }
        this.data[path] = d
        val fail = fun(err: Any?) {
            options.fail?.invoke(err ?: "")
            options.complete?.invoke(err)
        }
        val success = fun(res: Any?) {
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }
        var mode = options.mode ?: "navigateTo"
        if (tabPaths.contains(path)) {
            mode = "switchTab"
        }
        when (mode) {
            "switchTab" -> switchTab(SwitchTabOptions(url = path, success = success, fail = fail))
            "redirectTo" -> redirectTo(RedirectToOptions(url = url, success = success, fail = fail))
            "reLaunch" -> reLaunch(ReLaunchOptions(url = url, success = success, fail = fail))
            else -> navigateTo(NavigateToOptions(url = url, events = options.events, success = success, fail = fail))
        }
    }
    /**
     * With nothing to go back to, the home tab is opened instead.
     */
    open fun back(options: BackOptions? = null) {
        if (getCurrentPages().length <= 1) {
            this.push(PushOptions(path = HOME_PATH))
            return
        }
        navigateBack(NavigateBackOptions(delta = options?.delta ?: 1))
    }
    /**
     * Opens the login page as the only page, unless it is already showing.
     */
    open fun login() {
        if (this.path() == LOGIN_PATH) {
            return
        }
        this.push(PushOptions(path = LOGIN_PATH, mode = "reLaunch"))
    }
    /**
     * After signing in, the user chooses a merchant or shop.
     */
    open fun nextLogin() {
        this.push(PushOptions(path = SELECT_PATH, mode = "switchTab"))
    }
}
fun encodeQuery(value: String): String {
    return java.net.URLEncoder.encode(value, "UTF-8").replace("+", "%20")
}
val router = Router()
fun getRouter(): Router {
    return router
}
/**
 * The navigation bar title of each page that has one.
 */
val pageTitles = _uO(
    MERCHANT_CHANNEL_DETAIL_PATH to "支付通道",
    MERCHANT_INFO_PATH to "商户信息",
    MERCHANT_SHOP_DETAIL_PATH to "门店信息",
    MERCHANT_SHOP_LIST_PATH to "门店管理",
    SHOP_INFO_PATH to "门店信息",
    TERMINAL_PATH to "终端管理",
    QRCODE_PATH to "二维码收款",
    RECONCILE_PATH to "对账中心",
    SETTLE_PATH to "到账记录",
    TRADE_DETAIL_PATH to "交易详情",
    MERCHANT_AUTH_PATH to "商户授权管理",
    MERCHANT_AUTH_DETAIL_PATH to "商户授权详情",
    SHOP_AUTH_PATH to "门店授权管理",
    SHOP_AUTH_DETAIL_PATH to "门店授权详情",
    DEVICE_PATH to "登录设备管理",
    PLAY_SETTING_PATH to "手机播报设置",
    MY_REALNAME_PATH to "用户认证",
    REFUND_PASSWORD_PATH to "退款密码",
    MY_SETTINGS_PATH to "设置",
    WECHAT_PATH to "关联微信",
    CHANGE_PHONE_PATH to "变更手机号",
    COMPLAINT_DETAIL_PATH to "投诉单详情",
    COMPLAINT_PATH to "投诉管理",
    COMPLAINT_REPLY_PATH to "回复投诉人",
    VIOLATION_PATH to "风险处理"
)
