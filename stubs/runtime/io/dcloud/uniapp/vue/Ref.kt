// Stand-in for the app runtime's Ref: a tracked box whose value is made deeply reactive.
package io.dcloud.uniapp.vue

@Suppress("UNCHECKED_CAST")
open class Ref<T>(v: T) {
    private var raw: T = v
    private var inner: T = toReactive(v)
    open var value: T
        get() {
            Reactivity.track(this, "value")
            return inner
        }
        set(v) {
            if (Reactivity.hasChanged(raw, v) && Reactivity.hasChanged(inner, v)) {
                raw = v
                inner = toReactive(v)
                Reactivity.trigger(this, "value")
            }
        }
}

fun <T> ref(v: T): Ref<T> {
    return Ref(v)
}
