// Stand-in for the app runtime's current-instance, lifecycle-hook and provide/inject functions.
package io.dcloud.uniapp.vue

internal var activeInstance: ComponentInternalInstance? = null

/** The component whose setup or render is running. */
fun getCurrentInstance(): ComponentInternalInstance? {
    return activeInstance
}

internal fun <T> withInstance(ins: ComponentInternalInstance?, fn: () -> T): T {
    val prev = activeInstance
    activeInstance = ins
    try {
        return fn()
    } finally {
        activeInstance = prev
    }
}

fun onMounted(hook: () -> Unit, target: ComponentInternalInstance? = null) {
    (target ?: activeInstance)?.addHook("onMounted", hook)
}

fun onUnmounted(hook: () -> Unit, target: ComponentInternalInstance? = null) {
    (target ?: activeInstance)?.addHook("onUnmounted", hook)
}

fun provide(key: String, value: Any?) {
    val ins = activeInstance ?: return
    if (ins.parent != null && ins.provides === ins.parent.provides) {
        ins.provides = HashMap(ins.provides)
    }
    ins.provides[key] = value
}

fun <T> inject(key: String, defaultValue: T? = null): T? {
    val ins = activeInstance ?: return defaultValue
    // With no parent, this stub returns the default, while Vue's inject reads the app-level
    // provides instead.
    val p = ins.parent?.provides ?: return defaultValue
    @Suppress("UNCHECKED_CAST")
    return if (p.containsKey(key)) p[key] as T? else defaultValue
}
