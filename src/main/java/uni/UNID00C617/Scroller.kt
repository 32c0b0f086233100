package uni.UNID00C617

import io.dcloud.uts.UTSArray

/**
 * Passes each page scroll offset to the listeners registered with on.
 */
open class Scroller {
    private var list = UTSArray<(top: Number) -> Unit>()
    open fun on(callback: (top: Number) -> Unit) {
        this.list.push(callback)
    }
    open fun emit(top: Number) {
        this.list.forEach(fun(callback: (top: Number) -> Unit) {
            callback(top)
        })
    }
}
