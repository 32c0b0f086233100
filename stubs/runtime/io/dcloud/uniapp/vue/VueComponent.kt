// Stand-in for the app runtime's public component instance (the `this` of generated components).
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map

open class VueComponent(__ins: GenericComponentInstance) {
    val `$`: ComponentInternalInstance = __ins
    val `$props`: Map<String, Any?> get() = `$`.props
    val `$exposed`: Map<String, Any?> get() = `$`.exposed
    val `$slots`: Map<String, Any?> get() = `$`.slots
    val `$attrs`: Map<String, Any?> get() = `$`.attrs
    /** The page (or dialog page) this component renders in; while a page mounts, that page. */
    val `$page`: io.dcloud.uniapp.runtime.UniPage
        get() = io.dcloud.uniapp.framework.UniRouter.pageOf(`$`)!!

    /** Calls the exposed member (or a member function of the component) named method. */
    fun `$callMethod`(method: String, vararg args: Any?): Any? {
        val fn = unref(`$`.exposed[method])
        if (fn != null) {
            return Scheduler.batch { invokeHandler(fn, args.toList()) }
        }
        val m = this::class.java.methods.find { it.name == method && it.parameterCount == args.size }
            ?: return null
        return Scheduler.batch { m.invoke(this, *args) }
    }
}
