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
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus

/**
 * Navigation by path. Tab pages are always switched to; params are kept per target path and read
 * back by the opened page together with its query.
 */
open class Router {
    private var data = _uO()
    // The page that read each path's params first: a later page at that path (one opened by its
    // URL) gets its own query alone.
    private var owners = Map<String, UniPage>()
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
        val pages = getCurrentPages()
        val res = _uO()
        if (pages.length == 0) {
            return res
        }
        val page = pages[pages.length - 1]
        val path = this.path()
        forInObject(page.options, fun(value: Any?, key: String) {
            res[key] = value
        })
        val owner = this.owners.get(path) ?: page
        this.owners[path] = owner
        val d = this.data[path]
        if (d is UTSJSONObject && owner === page) {
            forInObject(d, fun(value: Any?, key: String) {
                res[key] = value
            })
        }
        return res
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
        this.owners.remove(path)
        val fail = fun(err: Any) {
            options.fail?.invoke(err)
            options.complete?.invoke(err)
        }
        val success = fun(res: Any) {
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
@JvmField
val router = Router()
fun getRouter(): Router {
    return router
}
