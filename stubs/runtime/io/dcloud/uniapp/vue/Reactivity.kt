// Stand-in for the app runtime's reactivity core: dependency tracking, effects and the update
// scheduler that refs, reactive objects, computed values, watchers and component renders share.
package io.dcloud.uniapp.vue

import io.dcloud.uts.console
import java.util.IdentityHashMap

/** A function re-run when something it read changes; with a scheduler, the scheduler runs instead. */
open class ReactiveEffect(val fn: () -> Any?, val scheduler: (() -> Unit)? = null) {
    internal val deps = ArrayList<MutableSet<ReactiveEffect>>()
    var active = true
    fun run(): Any? {
        if (!active) {
            return fn()
        }
        cleanup()
        val prevEffect = Reactivity.activeEffect
        val prevTrack = Reactivity.shouldTrack
        Reactivity.activeEffect = this
        Reactivity.shouldTrack = true
        try {
            return fn()
        } finally {
            Reactivity.activeEffect = prevEffect
            Reactivity.shouldTrack = prevTrack
        }
    }
    fun stop() {
        cleanup()
        active = false
    }
    private fun cleanup() {
        for (d in deps) {
            d.remove(this)
        }
        deps.clear()
    }
}

/** Which effect read which (target, key); targets are compared by identity. */
object Reactivity {
    internal var activeEffect: ReactiveEffect? = null
    internal var shouldTrack = true
    private val targets = IdentityHashMap<Any, HashMap<String, MutableSet<ReactiveEffect>>>()

    @Synchronized
    fun track(target: Any, key: String) {
        val effect = activeEffect ?: return
        if (!shouldTrack) {
            return
        }
        val dep = targets.getOrPut(target) { HashMap() }.getOrPut(key) { LinkedHashSet() }
        if (dep.add(effect)) {
            effect.deps.add(dep)
        }
    }

    fun trigger(target: Any, key: String) {
        val effects = synchronized(this) {
            targets[target]?.get(key)?.toList()
        } ?: return
        for (e in effects) {
            if (e === activeEffect || !e.active) {
                continue
            }
            val s = e.scheduler
            if (s != null) {
                s()
            } else {
                e.run()
            }
        }
    }

    fun <T> untracked(fn: () -> T): T {
        val prev = shouldTrack
        shouldTrack = false
        try {
            return fn()
        } finally {
            shouldTrack = prev
        }
    }

    /** JS Object.is for the values the app stores: numbers by value, strings by content, the rest by identity. */
    fun hasChanged(a: Any?, b: Any?): Boolean {
        if (a === b) {
            return false
        }
        if (a is Number && b is Number) {
            return a.toDouble() != b.toDouble()
        }
        if (a is String || a is Boolean || a is Char) {
            return a != b
        }
        return true
    }
}

/** A queued update: pre jobs (watchers) run before component renders, renders parents first. */
class SchedulerJob(val id: Long, val pre: Boolean, val run: () -> Unit) {
    var active = true
}

/**
 * Batches updates: jobs queued while a batch (setup, an event, a flush) runs are flushed when the
 * outermost batch ends; a change made outside any batch flushes at once.
 */
object Scheduler {
    private val queue = ArrayList<SchedulerJob>()
    private val post = ArrayList<() -> Unit>()
    private var depth = 0
    private var flushing = false

    @Synchronized
    fun queueJob(job: SchedulerJob) {
        if (!queue.any { it === job }) {
            queue.add(job)
        }
        flushIfIdle()
    }

    @Synchronized
    fun queuePost(fn: () -> Unit) {
        post.add(fn)
        flushIfIdle()
    }

    @Synchronized
    fun <T> batch(fn: () -> T): T {
        depth++
        try {
            return fn()
        } finally {
            depth--
            flushIfIdle()
        }
    }

    /** As the runtime does, an error in one update is logged and the other updates still run. */
    private fun runReporting(fn: () -> Unit) {
        try {
            fn()
        } catch (e: Exception) {
            console.error("Unhandled error during an update", e)
        }
    }

    private fun flushIfIdle() {
        if (depth == 0 && !flushing) {
            flush()
        }
    }

    @Synchronized
    fun flush() {
        if (flushing) {
            return
        }
        flushing = true
        try {
            while (queue.isNotEmpty() || post.isNotEmpty()) {
                while (queue.isNotEmpty()) {
                    val job = queue.minWith(compareBy<SchedulerJob>({ !it.pre }, { it.id }))
                    queue.remove(job)
                    if (job.active) {
                        runReporting(job.run)
                    }
                }
                val callbacks = ArrayList(post)
                post.clear()
                for (cb in callbacks) {
                    runReporting(cb)
                }
            }
        } finally {
            queue.clear()
            post.clear()
            flushing = false
        }
    }
}

/** Runs fn after the pending updates have been rendered. */
fun nextTick(fn: () -> Unit) {
    Scheduler.queuePost(fn)
}
