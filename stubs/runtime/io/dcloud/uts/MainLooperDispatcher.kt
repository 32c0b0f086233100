// Stand-in for the UTS runtime's coroutine dispatcher: async functions resume on the Android main looper.
package io.dcloud.uts

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/** Resumes async functions on the Android main thread, as the app's UI code expects. */
internal object MainLooperDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
