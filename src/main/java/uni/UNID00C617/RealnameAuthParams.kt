/*
 * Carries a real name and an ID card number, both required, for real-name authentication.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RealnameAuthParams (
    @JsonNotNull
    open var realName: String,
    @JsonNotNull
    open var idCard: String
) : UTSObject()
