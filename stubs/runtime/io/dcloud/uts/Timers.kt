// Stand-in for the UTS runtime's timers: setTimeout/setInterval on the Android main looper.
package io.dcloud.uts

import android.os.Handler
import android.os.Looper

private val lastTimerId = java.util.concurrent.atomic.AtomicInteger()
private val timers = java.util.concurrent.ConcurrentHashMap<Int, Runnable>()

private fun mainHandler(): Handler {
    return Handler(Looper.getMainLooper())
}

fun setTimeout(callback: () -> Unit, ms: Number = 0): Number {
    val id = lastTimerId.incrementAndGet()
    val r = Runnable {
        timers.remove(id)
        callback()
    }
    timers[id] = r
    mainHandler().postDelayed(r, ms.toLong())
    return id
}

fun setInterval(callback: () -> Unit, ms: Number = 0): Number {
    val id = lastTimerId.incrementAndGet()
    val r = object : Runnable {
        override fun run() {
            if (timers[id] === this) {
                mainHandler().postDelayed(this, ms.toLong())
                callback()
            }
        }
    }
    timers[id] = r
    mainHandler().postDelayed(r, ms.toLong())
    return id
}

fun clearTimeout(id: Number) {
    val r = timers.remove(id.toInt()) ?: return
    mainHandler().removeCallbacks(r)
}

fun clearInterval(id: Number) {
    clearTimeout(id)
}
