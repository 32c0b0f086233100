/*
 * Blocks a test until a UTSPromise settles. A UTS coroutine awaits it and records the value or the
 * thrown error, while the caller idles the main looper every 10 ms and fails after five seconds.
 */
package uni.UNID00C617

import android.os.Looper
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until p settles; returns (resolved value, rejection). */
fun <T> settle(p: UTSPromise<T>): Pair<T?, Any?> {
    var done = false
    var value: T? = null
    var error: Any? = null
    wrapUTSPromise(suspend {
        try {
            value = await(p)
        } catch (e: Throwable) {
            error = e
        }
        done = true
    })
    val end = System.currentTimeMillis() + 5000
    while (!done && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue("request settled", done)
    return value to error
}
