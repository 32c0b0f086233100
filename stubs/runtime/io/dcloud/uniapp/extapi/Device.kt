// Stand-in for the runtime's device and app information APIs and the phone dialer.
package io.dcloud.uniapp.extapi

import android.content.Context
import android.content.Intent
import android.net.Uri
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSObject
import java.util.Locale
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions

/**
 * Only these fields are filled here, whereas the runtime's result also carries windowTop,
 * windowBottom, screenTop and a safeArea rectangle.
 */
open class GetWindowInfoResult(
    /** Logical pixels. */
    open var windowWidth: Number,
    open var windowHeight: Number,
    open var pixelRatio: Number,
    open var screenWidth: Number,
    open var screenHeight: Number,
    open var statusBarHeight: Number,
    /** Logical pixels kept clear by the status bar (top) and the navigation bar (bottom). */
    open var safeAreaInsets: SafeAreaInsets,
) : UTSObject()

open class SafeAreaInsets(
    open var top: Number,
    open var bottom: Number,
    open var left: Number,
    open var right: Number,
) : UTSObject()

open class GetAppBaseInfoResult(
    open var appId: String,
    open var appName: String,
    open var appVersion: String,
    open var appVersionCode: String,
    open var appTheme: String,
    /** The system language, as the pages' text tables key it ("zh-Hans", "zh-Hant", "en"...). */
    open var language: String?,
    open var appLanguage: String?,
) : UTSObject()

internal fun appContext(): Context = UTSAndroid.getAppContext() as Context

/** A system bar's height in logical pixels, from the system's dimension resource. */
private fun systemBarHeight(name: String): Float {
    val res = appContext().resources
    val id = res.getIdentifier(name, "dimen", "android")
    return if (id > 0) res.getDimensionPixelSize(id) / res.displayMetrics.density else 0f
}

val getWindowInfo = fun(): GetWindowInfoResult {
    val m = appContext().resources.displayMetrics
    val w = m.widthPixels / m.density
    val h = m.heightPixels / m.density
    val top = systemBarHeight("status_bar_height")
    val bottom = systemBarHeight("navigation_bar_height")
    // Window size is reported equal to screen size, and the left and right insets are fixed at 0,
    // while the runtime takes its navigation and tab bars off windowHeight.
    return GetWindowInfoResult(windowWidth = w, windowHeight = h, pixelRatio = m.density, screenWidth = w, screenHeight = h,
        statusBarHeight = top, safeAreaInsets = SafeAreaInsets(top = top, bottom = bottom, left = 0, right = 0))
}

private fun languageTag(locale: Locale): String {
    if (locale.language != "zh") {
        return locale.language
    }
    return if (locale.script == "Hant" || locale.country == "TW" || locale.country == "HK" || locale.country == "MO") "zh-Hant" else "zh-Hans"
}

val getAppBaseInfo = fun(_options: Any?): GetAppBaseInfoResult {
    val c = AppConfig.current
    val lang = languageTag(Locale.getDefault())
    return GetAppBaseInfoResult(appId = c?.appid ?: "", appName = c?.name ?: "", appVersion = c?.versionName ?: "", appVersionCode = c?.versionCode ?: "", appTheme = c?.defaultAppTheme ?: "light", language = lang, appLanguage = lang)
}

val makePhoneCall = fun(options: MakePhoneCallOptions) {
    val res: Any = try {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + options.phoneNumber))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext().startActivity(intent)
        UTSObject()
    } catch (e: Exception) {
        UniError("uni-makePhoneCall", 1500001, "makePhoneCall:fail " + e.message)
    }
    if (res is UniError) options.fail?.invoke(res) else options.success?.invoke(res)
    options.complete?.invoke(res)
}
