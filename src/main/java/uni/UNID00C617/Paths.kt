/*
 * Defines page routes as top-level string constants and builds two lookups from them: the list of
 * tab routes and a map from route to navigation bar title. Both lookups refer to the constants
 * rather than repeating the strings, so changing a route here changes it everywhere it is listed.
 * A route that appears in neither lookup is still a valid path; it simply has no tab and no title
 * entry.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uO

/**
 * The three routes under /pages/main are the ones gathered into tabPaths; every other route here
 * sits under /pages/sub.
 */
val HOME_PATH = "/pages/main/index"
val SELECT_PATH = "/pages/main/select/index"
val MY_PATH = "/pages/main/my/index"
/**
 * LOGIN_PATH and USER_AGREEMENT_PATH have no key in pageTitles, and neither do the three tab
 * routes, so a title lookup for any of these five finds nothing.
 */
val LOGIN_PATH = "/pages/sub/user/login"
val USER_AGREEMENT_PATH = "/pages/sub/user/agreement"
val TRADE_DETAIL_PATH = "/pages/sub/finance/trade-detail"
val QRCODE_PATH = "/pages/sub/finance/qrcode"
val RECONCILE_PATH = "/pages/sub/finance/reconcile"
val SETTLE_PATH = "/pages/sub/finance/settle"
val MERCHANT_INFO_PATH = "/pages/sub/business/merchant/info"
val MERCHANT_CHANNEL_DETAIL_PATH = "/pages/sub/business/merchant/channel-detail"
val MERCHANT_SHOP_LIST_PATH = "/pages/sub/business/merchant/shop-list"
/**
 * Maps to the same title as SHOP_INFO_PATH in pageTitles, so these two different routes show one
 * identical heading.
 */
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
/**
 * Order is HOME, SELECT, MY, and a path counts as a tab only if it matches one of these three
 * strings exactly.
 */
val tabPaths: UTSArray<String> = _uA(HOME_PATH, SELECT_PATH, MY_PATH)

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
    HARDWARE_PATH to "硬件检测",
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
