/*
 * Holds a token string and an optional list of phone strings that starts as null.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class Token (
    @JsonNotNull
    open var token: String,
    open var phones: UTSArray<String>? = null
): UTSObject() {
}
