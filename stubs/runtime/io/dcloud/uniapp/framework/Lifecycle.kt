// Stand-in for the runtime's page lifecycle hooks: each registers on the component instance's hook
// registry (the given instance, or the one whose setup is running); the page stack fires them.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/** The page query; every value is a String. */
open class OnLoadOptions : UTSJSONObject() {
    override operator fun get(key: String): String? {
        return super.get(key) as String?
    }
}

open class OnPageScrollOptions(open var scrollTop: Number) : UTSObject()

/** from: "backbutton" or "navigateBack". */
open class OnBackPressOptions(open var from: String = "backbutton") : UTSObject()

private fun addPageHook(name: String, hook: Function<*>, instance: ComponentInternalInstance?) {
    (instance ?: getCurrentInstance())!!.addHook(name, hook)
}

fun onLoad(hook: (options: OnLoadOptions) -> Unit, instance: ComponentInternalInstance? = null) = addPageHook("onLoad", hook, instance)

@JvmName("onLoadJSON")
fun onLoad(hook: (options: UTSJSONObject) -> Unit, instance: ComponentInternalInstance? = null) = addPageHook("onLoad", hook, instance)

fun onShow(hook: () -> Unit, instance: ComponentInternalInstance? = null) = addPageHook("onShow", hook, instance)

fun onPageShow(hook: () -> Unit, instance: ComponentInternalInstance? = null) = addPageHook("onPageShow", hook, instance)

fun onReady(hook: () -> Unit, instance: ComponentInternalInstance? = null) = addPageHook("onReady", hook, instance)

fun onPageScroll(hook: (options: OnPageScrollOptions) -> Unit, instance: ComponentInternalInstance? = null) = addPageHook("onPageScroll", hook, instance)

fun onHide(hook: () -> Unit, instance: ComponentInternalInstance? = null) = addPageHook("onHide", hook, instance)

fun onPageHide(hook: () -> Unit, instance: ComponentInternalInstance? = null) = addPageHook("onPageHide", hook, instance)

fun onUnload(hook: () -> Unit, instance: ComponentInternalInstance? = null) = addPageHook("onUnload", hook, instance)

/** A hook returning true consumes the back press. */
fun onBackPress(hook: (options: OnBackPressOptions) -> Boolean?, instance: ComponentInternalInstance? = null) = addPageHook("onBackPress", hook, instance)

fun onAppHide(hook: () -> Unit, instance: ComponentInternalInstance? = null) = addPageHook("onAppHide", hook, instance)
