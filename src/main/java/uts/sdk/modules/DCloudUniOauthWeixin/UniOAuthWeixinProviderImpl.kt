/*
 * Starts Weixin login through the Tencent open SDK and reports the outcome to the caller's
 * callbacks. The constructor reads the app id from manifest metadata, checks that Weixin is
 * installed and registers an IWXAPI under that id. login first rejects a missing id or an absent
 * app. Otherwise it sends an auth request and, if the send succeeds, waits for a
 * "uni-oauth-weixin" event whose errCode picks success or an OauthWeixinFailImpl error. Each
 * outcome of login is passed to fail or success, when set, and then to complete with the same
 * object.
 */
package uts.sdk.modules.DCloudUniOauthWeixin

import android.content.Context
import android.content.pm.PackageManager
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.dcloud.uniapp.extapi.once
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniOauth.GetUserInfoOptions
import uts.sdk.modules.DCloudUniOauth.IOauthFail
import uts.sdk.modules.DCloudUniOauth.LoginOptions
import uts.sdk.modules.DCloudUniOauth.LoginSuccess

open class UniOAuthWeixinProviderImpl : UniOAuthWeixinProvider {
    override var id: String = "weixin"
    override var description: String = "微信登录"
    override var isAppExist: Boolean? = false
    override var isWeChatInstalled: Boolean = false
        get
        set
    private var appId: String = ""
    private var api: IWXAPI? = null
    /**
     * appId must be read first, because both isInstalled and the shared api use it; isAppExist
     * then copies the install check.
     */
    constructor() {
        appId = getWXAppId()
        isWeChatInstalled = this.isInstalled()
        isAppExist = isWeChatInstalled
        api = WXAPIFactory.createWXAPI(UTSAndroid.getAppContext(), appId)
        val currentApi = api
        if (currentApi != null) {
            currentApi.registerApp(appId)
        }
    }
    override fun login(options: LoginOptions) {
        // An empty id, from missing metadata or no context, fails at once with 1310500 before any
        // SDK call.
        if (appId.length == 0) {
            var err = OauthWeixinFailImpl(1310500)
            if (options.fail != null) {
                options.fail!!.invoke(err)
            }
            if (options.complete != null) {
                options.complete!!.invoke(err)
            }
            return
        }
        if (!this.isWeChatInstalled) {
            var err = OauthWeixinFailImpl(1310502)
            if (options.fail != null) {
                options.fail!!.invoke(err)
            }
            if (options.complete != null) {
                options.complete!!.invoke(err)
            }
            return
        }
        // The scope is snsapi_userinfo and the state string is fixed, so every login request from
        // this provider carries the same state.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_dcloud_weixin_oauth"
        val currentApi = api
        val result: Boolean
        if (currentApi != null) {
            result = currentApi.sendReq(req)
        } else {
            result = false
        }
        if (result) {
            // The reply arrives as a "uni-oauth-weixin" event carrying errCode and, on success,
            // the auth fields read below; the listener is added only after sendReq returns true.
            once("uni-oauth-weixin", fun(res: UTSJSONObject){
                val code = res.getNumber("errCode")
                // Error codes map as follows: 0 means success, -2 maps to 1310509, -4 maps to
                // 1310503 and any other code to 1310507.
                if (numberEquals(code, 0)) {
                    var authResult: Any? = null
                    val onlyAuthorize: Boolean
                    // onlyAuthorize defaults to false when the caller leaves it unset.
                    if (options.onlyAuthorize != null) {
                        onlyAuthorize = options.onlyAuthorize!!
                    } else {
                        onlyAuthorize = false
                    }
                    // With onlyAuthorize true, authResult stays null and success receives an empty
                    // object, though code is still filled in.
                    if (!onlyAuthorize) {
                        // Missing fields default to false or an empty string, so authResult always
                        // carries these six keys.
                        authResult = _uO(
                            "authResult" to res.getBoolean("authResult", false),
                            "code" to res.getString("code", ""),
                            "country" to res.getString("country", ""),
                            "lang" to res.getString("lang", ""),
                            "state" to res.getString("state", ""),
                            "url" to res.getString("url", "")
                        )
                    }
                    val success = LoginSuccess(
                        authResult = authResult ?: _uO(),
                        code = res.getString("code", "")
                    )
                    if (options.success != null) {
                        options.success!!.invoke(success)
                    }
                    if (options.complete != null) {
                        options.complete!!.invoke(success)
                    }
                } else if (numberEquals(code, -2)) {
                    var err = OauthWeixinFailImpl(1310509)
                    if (options.fail != null) {
                        options.fail!!.invoke(err)
                    }
                    if (options.complete != null) {
                        options.complete!!.invoke(err)
                    }
                } else {
                    var err = OauthWeixinFailImpl(if (numberEquals(code, -4)) 1310503 else 1310507)
                    if (options.fail != null) {
                        options.fail!!.invoke(err)
                    }
                    if (options.complete != null) {
                        options.complete!!.invoke(err)
                    }
                }
            }
            )
        } else {
            // Reached when sendReq returns false or api is null; no listener is registered in that
            // case.
            var err = OauthWeixinFailImpl(1310507)
            if (options.fail != null) {
                options.fail!!.invoke(err)
            }
            if (options.complete != null) {
                options.complete!!.invoke(err)
            }
        }
    }
    override fun getUserInfo(options: GetUserInfoOptions) {
    }
    private fun getWXAppId(): String{
        val context = UTSAndroid.getAppContext()
        // No context yields an empty id, which login later turns into error 1310500.
        if (context == null) {
            return ""
        }
        val applicationInfo = context!!.packageManager.getApplicationInfo(context!!.packageName, PackageManager.GET_META_DATA)
        // A manifest without WX_APPID also gives an empty string.
        return applicationInfo.metaData.getString("WX_APPID", "")
    }
    private fun isInstalled(): Boolean{
        // Builds a second IWXAPI just for this check, and it relies on appId already being set by
        // the constructor.
        val api = WXAPIFactory.createWXAPI(UTSAndroid.getAppContext(), this.appId)
        return api.isWXAppInstalled()
    }
}
