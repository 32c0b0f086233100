// Stand-in helpers of the app runtime: calling listeners whatever their arity, and name casing.
package io.dcloud.uniapp.vue

/** Calls a handler (lambda, function reference, or a list of them) with as many of args as it takes. */
@Suppress("UNCHECKED_CAST")
fun invokeHandler(fn: Any?, args: List<Any?>): Any? {
    return when (fn) {
        null -> null
        is Ref<*> -> invokeHandler(fn.value, args)
        is Function0<*> -> fn()
        is Function1<*, *> -> (fn as (Any?) -> Any?)(args.getOrNull(0) ?: missingArg(fn))
        is Function2<*, *, *> -> (fn as (Any?, Any?) -> Any?)(args.getOrNull(0), args.getOrNull(1))
        is Function3<*, *, *, *> -> (fn as (Any?, Any?, Any?) -> Any?)(args.getOrNull(0), args.getOrNull(1), args.getOrNull(2))
        is List<*> -> fn.map { invokeHandler(it, args) }.lastOrNull()
        else -> null
    }
}

/** What a listener called without its argument gets: false for a Boolean parameter (emit("loadMore") to `(force: Boolean) -> Unit`), else null. */
private fun missingArg(fn: Any): Any? {
    val m = fn.javaClass.declaredMethods.firstOrNull { it.name == "invoke" && it.parameterCount == 1 && it.parameterTypes[0] == java.lang.Boolean.TYPE }
    return if (m != null) false else null
}

/** "show-back" -> "showBack" */
fun camelize(s: String): String {
    return Regex("-(\\w)").replace(s) { it.groupValues[1].uppercase() }
}

/** "showBack" -> "show-back" */
fun hyphenate(s: String): String {
    return Regex("\\B([A-Z])").replace(s, "-$1").lowercase()
}

/** "update:modelValue" -> "onUpdate:modelValue" */
fun toHandlerKey(event: String): String {
    val c = camelize(event)
    return if (c.isEmpty()) "on" else "on" + c[0].uppercase() + c.substring(1)
}
