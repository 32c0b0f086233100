// Stand-in for the UTS runtime's async/await: JS async functions as coroutines on the main looper.
package io.dcloud.uts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** A JS async function: runs [block] at once up to its first suspension; its result settles the promise. */
fun <T> wrapUTSPromise(block: suspend () -> T): UTSPromise<T> {
    return UTSPromise { resolve, reject ->
        CoroutineScope(MainLooperDispatcher).launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                resolve(block())
            } catch (e: Throwable) {
                reject(e)
            }
        }
    }
}

suspend fun <T> UTSPromise<T>.await(): T {
    return suspendCancellableCoroutine { cont ->
        this.onSettled { ok, v ->
            if (ok) {
                @Suppress("UNCHECKED_CAST")
                cont.resume(v as T)
            } else {
                cont.resumeWithException(if (v is Throwable) v else UTSPromiseRejection(v))
            }
        }
    }
}

@JvmName("awaitPromise")
suspend fun <T> await(promise: UTSPromise<T>): T {
    return promise.await()
}
