// Stand-in for the app runtime's reactive(), unref() and the accessors generated reactive views call.
package io.dcloud.uniapp.vue

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST")
internal fun <T> toReactive(v: T, readonly: Boolean = false): T {
    return when (v) {
        is IUTSReactive<*> -> v
        is UTSReactiveObject -> v.__v_create(readonly, false, false) as T
        is ReactiveUTSArray<*> -> v
        is UTSArray<*> -> ReactiveUTSArray(v as UTSArray<Any?>, readonly) as T
        is ReactiveUTSJSONObject -> v
        is UTSJSONObject -> ReactiveUTSJSONObject(v, readonly) as T
        else -> v
    }
}

fun <T> reactive(v: T): T {
    return toReactive(v)
}

/** Tracked read of raw[key] made by a reactive view; the value comes back reactive unless shallow. */
fun <T, V> _tRG(raw: T, key: String, value: V, isReadonly: Boolean, isShallow: Boolean): V {
    if (!isReadonly && raw != null) {
        Reactivity.track(raw, key)
    }
    if (isShallow) {
        return value
    }
    return toReactive(value, isReadonly)
}

/** Write of raw[key] made by a reactive view: re-runs what read it when the value changed. */
fun <T, V> _tRS(raw: T, key: String, oldValue: V, newValue: V) {
    if (raw != null && Reactivity.hasChanged(oldValue, newValue)) {
        Reactivity.trigger(raw, key)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> unref(v: T): T {
    return when (v) {
        is Ref<*> -> v.value as T
        is ComputedRef<*> -> v.value as T
        else -> v
    }
}

fun <T> unref(v: Ref<T>): T {
    return v.value
}

fun <T> unref(v: ComputedRef<T>): T {
    return v.value
}

/** Stores value under key, through the Ref kept there if there is one. */
@Suppress("UNCHECKED_CAST")
fun setRefValue(target: MutableMap<String, Any?>, key: String, value: Any?) {
    val cur = target[key]
    if (cur is Ref<*>) {
        (cur as Ref<Any?>).value = value
    } else {
        target[key] = value
    }
}
