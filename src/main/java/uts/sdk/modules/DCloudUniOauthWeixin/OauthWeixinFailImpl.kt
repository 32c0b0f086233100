/*
 * Builds a Weixin OAuth error whose message joins the looked-up description for the code with an
 * optional caller reason.
 */
package uts.sdk.modules.DCloudUniOauthWeixin

import io.dcloud.uniapp.UniError
import uts.sdk.modules.DCloudUniOauth.IOauthFail

open class OauthWeixinFailImpl : UniError, IOauthFail {
    constructor(errCode: Number, errMsg: String? = null) {
        errSubject = oauthWeixinUniErrorSubject
        this.errCode = errCode
        var errDesc: String? = oauthWeixinUniErrors[errCode]
        if (errDesc == null) {
            errDesc = ""
        }
        if (errMsg != null) {
            val hasDesc = errDesc.length > 0
            // For example, description "D" and errMsg "r" give "D, the reason: r", while a code
            // missing from the table gives just "r".
            this.errMsg = "" + (if (hasDesc) errDesc + ", the reason: " else "") + errMsg
        } else {
            this.errMsg = errDesc
        }
    }
}
