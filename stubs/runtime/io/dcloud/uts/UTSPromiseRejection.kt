// Stand-in for the UTS runtime's promise rejection error: what await throws for a non-Throwable reason.
package io.dcloud.uts

/** The reason of a rejected promise, thrown by await when it is not a Throwable itself. */
class UTSPromiseRejection(val reason: Any?) : Exception(toJSString(reason))
