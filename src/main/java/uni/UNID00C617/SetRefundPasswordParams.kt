/*
 * A new refund password with its SMS code, both required when parsed.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SetRefundPasswordParams (
    @JsonNotNull
    open var newPwd: String,
    @JsonNotNull
    open var smsCode: String,
) : UTSObject()
