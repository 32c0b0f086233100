/*
 * Carries the required login code and terminal identifier for an auth login.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AuthLoginParams (
    /** 登录 code */
    @JsonNotNull
    var code: String,
    /** 终端标识 */
    @JsonNotNull
    var terminal: String
) : UTSObject()
