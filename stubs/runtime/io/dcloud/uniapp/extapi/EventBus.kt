// Stand-in for the runtime's global event bus (uni.$emit/$on/$off/$once and on/off/once).
package io.dcloud.uniapp.extapi

private class BusListener(val callback: Any, val once: Boolean)

private val busListeners = LinkedHashMap<String, MutableList<BusListener>>()

private fun busAdd(event: String, callback: Any, once: Boolean) {
    busListeners.getOrPut(event) { mutableListOf() }.add(BusListener(callback, once))
}

/** Calls a listener with the argument only if it takes one. */
@Suppress("UNCHECKED_CAST")
internal fun callListener(callback: Any, arg: Any?): Any? {
    return when (callback) {
        is Function0<*> -> callback()
        is Function1<*, *> -> (callback as Function1<Any?, Any?>)(arg)
        else -> throw IllegalArgumentException("not a listener: $callback")
    }
}

fun `$on`(event: String, callback: Any) = busAdd(event, callback, false)

fun `$once`(event: String, callback: Any) = busAdd(event, callback, true)

/** A null callback removes every listener of the event, otherwise only that one. */
fun `$off`(event: String, callback: Any?) {
    if (callback == null) {
        busListeners.remove(event)
        return
    }
    busListeners[event]?.removeAll { it.callback === callback }
}

fun `$emit`(event: String, arg: Any?) {
    val listeners = busListeners[event] ?: return
    for (l in listeners.toList()) {
        if (l.once) {
            listeners.remove(l)
        }
        callListener(l.callback, arg)
    }
}

fun on(event: String, callback: Any) = `$on`(event, callback)

fun once(event: String, callback: Any) = `$once`(event, callback)

fun off(event: String, callback: Any?) = `$off`(event, callback)
