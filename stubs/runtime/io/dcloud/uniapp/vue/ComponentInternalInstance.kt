// Stand-in for the app runtime's internal component instance: props, slots, emit, exposed
// members, provides, lifecycle hooks and the render effect of one mounted component.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

typealias GenericComponentInstance = ComponentInternalInstance

open class ComponentInternalInstance(val def: CreateVueComponent, val parent: ComponentInternalInstance?, var renderer: Any? = null) {
    val uid: Long = nextUid++
    val options: VueComponentOptions get() = def.resolvedOptions
    var proxy: VueComponent? = null
    val renderCache: UTSArray<Any?> = UTSArray()
    /** Declared props, reactive; `$props` of the component. */
    val props: Map<String, Any?> = ReactiveMap()
    /** Props passed but not declared (and not listeners of declared emits): fall through to the root. */
    var attrs: Map<String, Any?> = Map()
    /** Everything the parent passed, listeners included. */
    var rawProps: kotlin.collections.Map<String, Any?> = emptyMap()
    var slots: Map<String, Any?> = Map()
    val exposed: Map<String, Any?> = Map()
    val refs: Map<String, Any?> = Map()
    internal var provides: HashMap<String, Any?> = parent?.provides ?: HashMap()
    var vnode: VNode? = null
    var subTree: VNode? = null
    var isMounted = false
    var isUnmounted = false
    internal var render: () -> Any? = { null }
    internal var effect: ReactiveEffect? = null
    internal var job: SchedulerJob? = null
    private val hooks = LinkedHashMap<String, MutableList<Function<*>>>()

    fun addHook(name: String, hook: Function<*>) {
        hooks.getOrPut(name) { ArrayList() }.add(hook)
    }

    /** Calls every hook registered under name; returns the first non-null, non-Unit result. */
    fun callHook(name: String, vararg args: Any?): Any? {
        val list = hooks[name]?.toList() ?: return null
        var result: Any? = null
        Scheduler.batch {
            for (h in list) {
                val r = invokeHandler(h, args.toList())
                if (result == null && r != null && r != Unit) {
                    result = r
                }
            }
        }
        return result
    }

    fun hasHook(name: String): Boolean {
        return hooks[name]?.isNotEmpty() == true
    }

    /** Calls the parent's on<Event> listener with args. */
    fun emit(event: String, vararg args: Any?) {
        val handler = rawProps[toHandlerKey(event)] ?: rawProps[toHandlerKey(hyphenate(event))]
        if (handler != null) {
            Scheduler.batch { invokeHandler(handler, args.toList()) }
        }
    }

    /** Walks up to the root (the page, when mounted by the framework). */
    val root: ComponentInternalInstance
        get() = parent?.root ?: this

    companion object {
        private var nextUid = 1L
    }
}
