// Stand-in for the app runtime's watch() and watchEffect().
package io.dcloud.uniapp.vue

open class WatchOptions(var immediate: Boolean? = null, var deep: Boolean? = null)

private var watcherIds = 0L

private fun readSource(source: Any?): Any? {
    return when (source) {
        is Ref<*> -> source.value
        is ComputedRef<*> -> source.value
        is Function0<*> -> source()
        is List<*> -> source.map { readSource(it) }
        else -> source
    }
}

private fun changed(old: Any?, new: Any?): Boolean {
    if (old is List<*> && new is List<*> && old.size == new.size) {
        return old.indices.any { Reactivity.hasChanged(old[it], new[it]) }
    }
    return Reactivity.hasChanged(old, new)
}

/**
 * Calls cb(new, old) after a change of what source reads: a Ref, a computed, a getter or an array
 * of them. Returns the function that stops watching.
 */
fun watch(source: Any?, cb: Function<Unit>, options: WatchOptions? = null): () -> Unit {
    var old: Any? = null
    lateinit var effect: ReactiveEffect
    val job = SchedulerJob(++watcherIds, true) {
        if (effect.active) {
            val new = effect.run()
            if (changed(old, new)) {
                val prev = old
                old = new
                invokeHandler(cb, listOf(new, prev))
            }
        }
    }
    effect = ReactiveEffect({ readSource(source) }) { Scheduler.queueJob(job) }
    old = effect.run()
    if (options?.immediate == true) {
        invokeHandler(cb, listOf(old, null))
    }
    val stop = { effect.stop(); job.active = false }
    getCurrentInstance()?.addHook("onUnmounted", stop)
    return stop
}

/** Runs fn now and again after each change of what it read. */
fun watchEffect(fn: () -> Unit): () -> Unit {
    lateinit var effect: ReactiveEffect
    val job = SchedulerJob(++watcherIds, true) { effect.run() }
    effect = ReactiveEffect(fn) { Scheduler.queueJob(job) }
    effect.run()
    val stop = { effect.stop(); job.active = false }
    getCurrentInstance()?.addHook("onUnmounted", stop)
    return stop
}
