/*
 * The phone number for an SMS request body, required when parsed.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SendSmsParams (
    @JsonNotNull
    open var phone: String,
) : UTSObject()
