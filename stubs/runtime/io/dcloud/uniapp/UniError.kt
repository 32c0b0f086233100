// Stand-in for the runtime's error value passed to fail callbacks.
package io.dcloud.uniapp

import io.dcloud.uts.UTSObject

open class UniError() : UTSObject() {
    open var errSubject: String = ""
    open var errCode: Number = 0
    open var errMsg: String = ""
    open var cause: UniError? = null

    constructor(errSubject: String, errCode: Number, errMsg: String) : this() {
        this.errSubject = errSubject
        this.errCode = errCode
        this.errMsg = errMsg
    }
}

/** A native message kept as the cause of a UniError. */
open class SourceError(open var message: String) : UniError() {
    init {
        errMsg = message
    }
}
