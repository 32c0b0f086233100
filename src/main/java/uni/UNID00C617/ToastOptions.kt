/*
 * Holds a toast's message text and a success flag that defaults to false.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ToastOptions (
    @JsonNotNull
    open var message: String,
    @JsonNotNull
    open var success: Boolean = false
): UTSObject() {
}
