package uni.UNID00C617

import android.content.Context
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.plus

@JvmField
val scroller = Scroller()
fun getScroller(): Scroller {
    return scroller
}
/**
 * Sets the title of the page now showing from its route.
 */
fun updateTitle() {
    val title = pageTitles[router.path()] as String?
    if (title != null) {
        setNavigationBarTitle(SetNavigationBarTitleOptions(title = t(title)))
    }
}
val tabBarHeight: Number = 50
@JvmField
val navBarHeight: Number = 44
val navTabHeight: Number = 44
val refresherThreshold: Number = 50
/**
 * What the home tab shows: "merchant", "shop", or anything else for nothing chosen yet.
 */
var homeMode = ""
var homeLoading = false
fun setHomeMode(mode: String, loading: Boolean) {
    homeMode = mode
    homeLoading = loading
}
@JvmField
val windowHeight: Ref<Number> = ref<Number>(getWindowInfo().windowHeight)
fun syncWindowHeight() {
    windowHeight.value = getWindowInfo().windowHeight
}
fun getWindowHeight(): Ref<Number> {
    return windowHeight
}
/**
 * The status bar above the page ("top") or the gesture bar below it ("bottom").
 */
fun getSafeAreaHeight(side: String): Number {
    val resources = (UTSAndroid.getAppContext() as Context).resources
    val id = resources.getIdentifier(if (side == "top") "status_bar_height" else "navigation_bar_height", "dimen", "android")
    if (id == 0) {
        return 0
    }
    return resources.getDimensionPixelSize(id) / resources.displayMetrics.density
}
fun getNavContentHeight(): Number {
    return navBarHeight
}
fun getNavBarHeight(): Number {
    return getSafeAreaHeight("top") + getNavContentHeight()
}
/**
 * Apps have no menu button, so nothing needs room on the right.
 */
fun getCapsuleRightSpace(): Number {
    return 0
}
fun getMenuButtonRect(): MenuButtonRect? {
    return null
}
fun isApp(): Boolean {
    return true
}
fun isMp(): Boolean {
    return false
}
