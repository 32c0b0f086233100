// Stand-in for the UTS runtime's UTSPromise: a JS Promise.
package io.dcloud.uts

open class UTSPromise<T> {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var result: Any? = null
    private val callbacks = ArrayList<() -> Unit>()

    constructor(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
        try {
            // Unlike JS resolve, a UTSPromise passed as the value is not adopted; it becomes the
            // fulfilled value itself.
            executor({ v -> this.settle(1, v) }, { e -> this.settle(2, e) })
        } catch (e: Throwable) {
            this.settle(2, e)
        }
    }

    private fun settle(state: Int, value: Any?) {
        val run: List<() -> Unit>
        synchronized(this) {
            if (this.state != 0) {
                return
            }
            this.state = state
            this.result = value
            run = ArrayList(this.callbacks)
            this.callbacks.clear()
        }
        for (cb in run) {
            // Handlers run synchronously on the settling thread, and onSettled calls them at once
            // when already settled, while JS always queues them as microtasks.
            cb()
        }
    }

    /** Runs [cb] once settled, with (fulfilled, value). */
    internal fun onSettled(cb: (Boolean, Any?) -> Unit) {
        synchronized(this) {
            if (this.state == 0) {
                this.callbacks.add { cb(this.state == 1, this.result) }
                return
            }
        }
        cb(this.state == 1, this.result)
    }

    fun <R> then(onFulfilled: (T) -> R): UTSPromise<R> {
        return UTSPromise { resolve, reject ->
            this.onSettled { ok, v ->
                if (ok) {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        resolve(onFulfilled(v as T))
                    } catch (e: Throwable) {
                        reject(e)
                    }
                } else {
                    reject(v)
                }
            }
        }
    }

    /** JS catch; the handler may ignore the reason. */
    fun <R> catch(onRejected: () -> R): UTSPromise<Any?> {
        return UTSPromise { resolve, reject ->
            this.onSettled { ok, v ->
                if (ok) {
                    resolve(v)
                } else {
                    try {
                        resolve(onRejected())
                    } catch (e: Throwable) {
                        reject(e)
                    }
                }
            }
        }
    }

    companion object {
        fun <T> resolve(value: T): UTSPromise<T> {
            return UTSPromise { resolve, _ -> resolve(value) }
        }

        fun <T> all(promises: UTSArray<UTSPromise<T>>): UTSPromise<UTSArray<T>> {
            return UTSPromise { resolve, reject ->
                val results = arrayOfNulls<Any?>(promises.size)
                var left = promises.size
                if (left == 0) {
                    resolve(UTSArray())
                }
                for (i in 0 until promises.size) {
                    promises.get(i).onSettled { ok, v ->
                        if (!ok) {
                            reject(v)
                        } else {
                            results[i] = v
                            left--
                            if (left == 0) {
                                @Suppress("UNCHECKED_CAST")
                                resolve(UTSArray(results.toList() as List<T>))
                            }
                        }
                    }
                }
            }
        }
    }
}
