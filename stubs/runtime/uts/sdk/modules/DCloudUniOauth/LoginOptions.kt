// Stand-in for the runtime's OAuth module types (uni.login) and its provider registry.
package uts.sdk.modules.DCloudUniOauth

import io.dcloud.uts.UTSObject

/** What a fail callback of login gets. */
interface IOauthFail {
    var errCode: Number
    var errMsg: String
}

open class LoginOptions(
    open var provider: String? = null,
    open var onlyAuthorize: Boolean? = null,
    open var success: ((res: LoginSuccess) -> Unit)? = null,
    open var fail: ((err: IOauthFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class LoginSuccess(
    open var authResult: Any,
    open var code: String,
) : UTSObject()

open class GetUserInfoOptions : UTSObject()

/** An OAuth provider registered under service "oauth". */
interface UniOAuthProvider {
    var id: String
    var description: String
    fun login(options: LoginOptions)
    fun getUserInfo(options: GetUserInfoOptions)
}
