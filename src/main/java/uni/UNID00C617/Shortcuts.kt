/*
 * Constant menu tables for the app's pages: actions, grid items, products, banners, level badges,
 * tabs and view modes. Each is a top-level val built once when this file's class loads. Every
 * reader gets the same array object, so a change to one is seen everywhere. Entries key on value.
 * A path, where given, is a page constant; entries without one are left to the caller.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uO

/**
 * Shortcuts of the merchant home; "scan" opens the scanner, the others their page.
 */
val actions: UTSArray<ActionItem> = _uA(
    ActionItem(value = "scan", label = "扫一扫", icon = "scan-line", color = "#2563eb"),
    ActionItem(value = "qrcode", label = "收款码", icon = "qr-code-line", color = "#f97316", path = QRCODE_PATH),
    ActionItem(value = "merchant", label = "商户信息", icon = "store-2-line", color = "#22c55e", path = MERCHANT_INFO_PATH),
    ActionItem(value = "shop", label = "门店管理", icon = "community-line", color = "#0ea5e9", path = MERCHANT_SHOP_LIST_PATH),
    ActionItem(value = "terminal", label = "终端管理", icon = "device-line", color = "#8b5cf6", path = TERMINAL_PATH),
    ActionItem(value = "reconcile", label = "对账中心", icon = "file-list-3-line", color = "#14b8a6", path = RECONCILE_PATH),
    ActionItem(value = "settle", label = "到账记录", icon = "bank-card-line", color = "#f59e0b", path = SETTLE_PATH),
    ActionItem(value = "complaint", label = "投诉管理", icon = "feedback-line", color = "#ef4444", path = COMPLAINT_PATH),
    ActionItem(value = "violation", label = "风险处理", icon = "shield-check-line", color = "#64748b", path = VIOLATION_PATH)
)
/**
 * Shortcuts of the shop home; the terminal list opens without its shop filter.
 */
val shopActions: UTSArray<ShopActionItem> = _uA(
    ShopActionItem("scan", "扫一扫", "scan-line", "#2563eb"),
    ShopActionItem("qrcode", "收款码", "qr-code-line", "#f97316", QRCODE_PATH),
    ShopActionItem("shop", "门店信息", "store-2-line", "#22c55e", SHOP_INFO_PATH),
    ShopActionItem("terminal", "终端管理", "device-line", "#8b5cf6", TERMINAL_PATH, _uO("from" to ENTRY_FROM_SHOP))
)
/**
 * The "my" page's grid; "play" is left out where there is no app.
 */
val gridItems: UTSArray<GridItem> = _uA(
    GridItem(value = "merchantAuth", label = "商户授权", icon = "user-shared-line", color = "#2563eb", path = MERCHANT_AUTH_PATH),
    GridItem(value = "shopAuth", label = "门店授权", icon = "user-add-line", color = "#0ea5e9", path = SHOP_AUTH_PATH),
    GridItem(value = "refund", label = "退款密码", icon = "lock-password-line", color = "#f97316", path = REFUND_PASSWORD_PATH),
    GridItem(value = "wechat", label = "关联微信", icon = "wechat-line", color = "#22c55e", path = WECHAT_PATH),
    GridItem(value = "device", label = "登录设备", icon = "smartphone-line", color = "#8b5cf6", path = DEVICE_PATH),
    GridItem(value = "play", label = "播报设置", icon = "volume-up-line", color = "#f59e0b", path = PLAY_SETTING_PATH),
    GridItem(value = "hardware", label = "硬件检测", icon = "cpu-line", color = "#64748b", path = HARDWARE_PATH)
)
/**
 * Product cards, each only a label and a description, with no value or path.
 */
val productItems: UTSArray<ProductItem> = _uA(
    ProductItem(label = "聚合收款", desc = "微信、支付宝、云闪付一码收款"),
    ProductItem(label = "智能POS", desc = "刷卡、扫码、打印小票"),
    ProductItem(label = "收款码牌", desc = "贴在柜台即可收款")
)
/**
 * Banner image paths from the static folder, in a fixed order.
 */
val bannerList: UTSArray<String> = _uA(
    "/static/banner/1.png",
    "/static/banner/2.png"
)
/**
 * Badges for L1, L2 and L3, in that order, each with a label and its own image.
 */
val authLevelBadges: UTSArray<AuthLevelBadge> = _uA(
    AuthLevelBadge(value = "L1", label = "未认证", image = "/static/badge/l1.png"),
    AuthLevelBadge(value = "L2", label = "实名认证", image = "/static/badge/l2.png"),
    AuthLevelBadge(value = "L3", label = "人脸认证", image = "/static/badge/l3.png")
)
/**
 * The tabs of the select page.
 */
val tabs: UTSArray<TabItem> = _uA(
    TabItem(label = "商户", value = "merchant"),
    TabItem(label = "门店", value = "shop")
)
/**
 * The two view modes, list and card, each with its value and an icon name.
 */
val viewModes: UTSArray<ViewModeItem> = _uA(
    ViewModeItem(label = "列表", value = "list", icon = "list-check"),
    ViewModeItem(label = "卡片", value = "card", icon = "layout-grid-line")
)
