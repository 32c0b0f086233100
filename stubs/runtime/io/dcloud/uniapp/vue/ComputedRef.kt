// Stand-in for the app runtime's computed value: a cached getter re-run after what it read changes.
package io.dcloud.uniapp.vue

@Suppress("UNCHECKED_CAST")
open class ComputedRef<T>(getter: () -> T) {
    private var cached: Any? = null
    private var dirty = true
    private val effect: ReactiveEffect = ReactiveEffect(getter) {
        if (!dirty) {
            dirty = true
            Reactivity.trigger(this, "value")
        }
    }
    open val value: T
        get() {
            Reactivity.track(this, "value")
            if (dirty) {
                cached = effect.run()
                dirty = false
            }
            return cached as T
        }
}

fun <T> computed(getter: () -> T): ComputedRef<T> {
    return ComputedRef(getter)
}
