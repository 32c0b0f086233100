// Stand-in for the runtime's route table and page stack: pages are built from the routes the app
// registers, mounted through the vue stand-in and given their lifecycle hooks in order.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Screen
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElement
import io.dcloud.uniapp.vue.mountComponent
import io.dcloud.uniapp.vue.unmountComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import java.net.URLDecoder

/** The event objects element listeners get for a screen tap or typing. */
private fun makeUniEvent(type: String, _node: VNode, value: Any?): Any? {
    return when (type) {
        "click" -> UniPointerEvent(type)
        "input" -> UniInputEvent(type, UniInputEventDetail(value as String))
        else -> value
    }
}

class UniRoute(val path: String, val component: CreateVueComponent, val style: UTSJSONObject?)

object UniRouter {
    val routes = LinkedHashMap<String, UniRoute>()
    /** Tab bar items in order: {pagePath, text}. */
    val tabBar = mutableListOf<UTSJSONObject>()
    /** The page stack, top last. */
    val pages = mutableListOf<UniPageImpl>()
    /** Tab pages stay alive while other tabs are shown. */
    private val tabPages = LinkedHashMap<String, UniPageImpl>()
    /** The page whose vm is being built, so the vm's constructor can find it. */
    var mountingPage: UniPageImpl? = null
    var appVm: Any? = null

    init {
        Screen.makeEvent = ::makeUniEvent
        createElement = ::createNativeElement
    }

    fun normalize(path: String): String = path.substringBefore('?').trimStart('/')

    fun isTabPage(path: String): Boolean = tabBar.any { normalize(it["pagePath"] as String) == normalize(path) }

    fun currentPage(): UniPageImpl? = pages.lastOrNull()

    /** The page (or dialog page) whose tree holds ins; while a page's vm is built, that page. */
    fun pageOf(ins: ComponentInternalInstance): UniPageImpl? {
        val root = ins.root
        for (p in pages + tabPages.values) {
            for (d in p.systemDialogPages + p.dialogPages) {
                val dialog = d as UniPageImpl
                if (dialog.instance === root) {
                    return dialog
                }
            }
            if (p.instance === root) {
                return p
            }
        }
        return mountingPage
    }

    fun titleOf(page: UniPageImpl): String {
        return page.title ?: routes[page.path]?.style?.get("navigationBarTitleText") as String? ?: ""
    }

    private fun parseQuery(url: String): OnLoadOptions {
        val query = OnLoadOptions()
        val q = url.substringAfter('?', "")
        for (part in q.split('&')) {
            if (part.isEmpty()) {
                continue
            }
            query[URLDecoder.decode(part.substringBefore('='), "UTF-8")] = URLDecoder.decode(part.substringAfter('=', ""), "UTF-8")
        }
        return query
    }

    private fun create(url: String, parent: UniPageImpl? = null): UniPageImpl? {
        val path = normalize(url)
        val route = routes[path] ?: return null
        val pageRoute = if (parent != null) url.trimStart('/') else path
        return UniPageImpl(pageRoute, path, parseQuery(url), route.component, parent)
    }

    private fun mount(page: UniPageImpl) {
        mountingPage = page
        try {
            page.instance = mountComponent(page.component, Map(), null)
        } finally {
            mountingPage = null
        }
        page.callHook("onLoad", page.query)
        show(page)
        page.callHook("onReady")
    }

    private fun show(page: UniPageImpl) {
        page.callHook("onShow")
        page.callHook("onPageShow")
    }

    private fun hide(page: UniPageImpl) {
        page.callHook("onHide")
        page.callHook("onPageHide")
    }

    private fun unload(page: UniPageImpl) {
        for (d in (page.systemDialogPages + page.dialogPages).reversed()) {
            unload(d as UniPageImpl)
        }
        page.systemDialogPages.clear()
        page.dialogPages.clear()
        page.callHook("onUnload")
        page.instance?.let { unmountComponent(it) }
        page.instance = null
    }

    private fun notFound(api: String, url: String) = "$api:fail page `$url` is not found"

    fun navigateTo(url: String): String? {
        if (isTabPage(url)) {
            return "navigateTo:fail can not navigateTo a tabbar page"
        }
        val page = create(url) ?: return notFound("navigateTo", url)
        currentPage()?.let { hide(it) }
        pages.add(page)
        mount(page)
        return null
    }

    fun redirectTo(url: String): String? {
        if (isTabPage(url)) {
            return "redirectTo:fail can not redirectTo a tabbar page"
        }
        val page = create(url) ?: return notFound("redirectTo", url)
        val old = pages.removeLastOrNull()
        if (old != null) {
            closePage(old)
        }
        pages.add(page)
        mount(page)
        return null
    }

    fun reLaunch(url: String): String? {
        val page = create(url) ?: return notFound("reLaunch", url)
        while (pages.isNotEmpty()) {
            unload(pages.removeLast())
        }
        for (tab in tabPages.values) {
            unload(tab)
        }
        tabPages.clear()
        pages.add(page)
        if (isTabPage(url)) {
            tabPages[page.path] = page
        }
        mount(page)
        return null
    }

    fun switchTab(url: String): String? {
        val path = normalize(url)
        if (!isTabPage(path)) {
            return "switchTab:fail can not switch to no-tabBar page"
        }
        if (!routes.containsKey(path)) {
            return notFound("switchTab", url)
        }
        val current = currentPage()
        if (current != null && current.path == path && pages.size == 1) {
            return null
        }
        while (pages.isNotEmpty()) {
            val p = pages.removeLast()
            if (tabPages[p.path] === p) {
                if (p.path != path) {
                    hide(p)
                }
            } else {
                closePage(p)
            }
        }
        val existing = tabPages[path]
        if (existing != null) {
            pages.add(existing)
            show(existing)
            return null
        }
        val page = create(path)!!
        tabPages[path] = page
        pages.add(page)
        mount(page)
        return null
    }

    /**
     * Unlike uni.navigateBack, this does not first call the top page's onBackPress with from
     * "navigateBack", so no page can stop it. Only backPress calls onBackPress, and always with
     * "backbutton".
     */
    fun navigateBack(delta: Int): String? {
        if (pages.size <= 1) {
            return "navigateBack:fail cannot navigate back at first page."
        }
        val n = minOf(maxOf(delta, 1), pages.size - 1)
        repeat(n) {
            closePage(pages.removeLast())
        }
        show(currentPage()!!)
        return null
    }

    /** A page leaving the stack: tab pages are only hidden, the rest unloaded. */
    private fun closePage(page: UniPageImpl) {
        if (tabPages[page.path] === page) {
            hide(page)
        } else {
            unload(page)
        }
    }

    /** The back key: the top dialog page or page may consume it, else a dialog closes or the page goes back. */
    fun backPress(): Boolean {
        val page = currentPage() ?: return false
        val dialog = (page.systemDialogPages + page.dialogPages).lastOrNull() as UniPageImpl?
        val top = dialog ?: page
        if (top.callHook("onBackPress", OnBackPressOptions("backbutton")) == true) {
            return true
        }
        if (dialog != null) {
            return closeDialogPage(dialog) == null
        }
        return navigateBack(1) == null
    }

    fun openDialogPage(url: String, parentPage: UniPage?, triggerParentHide: Boolean): Pair<UniPageImpl?, String?> {
        val parent = parentPage as UniPageImpl? ?: currentPage() ?: return Pair(null, "openDialogPage:fail no page is open")
        val page = create(url, parent) ?: return Pair(null, notFound("openDialogPage", url))
        if (page.route.startsWith("uni:")) parent.systemDialogPages.push(page) else parent.dialogPages.push(page)
        if (triggerParentHide) {
            page.hidesParent = true
            hide(parent)
        }
        mount(page)
        return Pair(page, null)
    }

    /** A null page closes the current page's (non-system) dialog pages. */
    fun closeDialogPage(page: UniPage?): String? {
        if (page == null) {
            val current = currentPage() ?: return "closeDialogPage:fail no page is open"
            for (d in current.dialogPages.reversed()) {
                closeDialogPage(d)
            }
            return null
        }
        val dialog = page as UniPageImpl
        val parent = dialog.parentPage ?: return "closeDialogPage:fail not a dialog page"
        if (!parent.systemDialogPages.remove(dialog) && !parent.dialogPages.remove(dialog)) {
            return "closeDialogPage:fail dialog page is not open"
        }
        unload(dialog)
        if (dialog.hidesParent) {
            show(parent)
        }
        return null
    }

    fun pageScroll(scrollTop: Number) {
        currentPage()?.callHook("onPageScroll", OnPageScrollOptions(scrollTop))
    }

    fun appHide() {
        for (p in pages) {
            p.callHook("onAppHide")
            for (d in p.systemDialogPages + p.dialogPages) {
                (d as UniPageImpl).callHook("onAppHide")
            }
        }
    }
}

/** Registers a page route (path with or without a leading slash); style may carry navigationBarTitleText. */
fun registerPage(path: String, component: CreateVueComponent, style: UTSJSONObject? = null) {
    val p = UniRouter.normalize(path)
    UniRouter.routes[p] = UniRoute(p, component, style)
}

/** Sets the tab bar: items {pagePath, text}, in order. */
fun registerTabBar(list: UTSArray<UTSJSONObject>) {
    UniRouter.tabBar.clear()
    UniRouter.tabBar.addAll(list)
}

/** The page stack, top last. */
fun getCurrentPages(): UTSArray<UniPage> {
    val out = UTSArray<UniPage>()
    for (p in UniRouter.pages) {
        out.push(p)
    }
    return out
}
