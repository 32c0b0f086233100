// Stand-in for the runtime's uni.login: dispatches to the OAuth provider registered under the id.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniError
import uts.sdk.modules.DCloudUniOauth.IOauthFail
import uts.sdk.modules.DCloudUniOauth.LoginOptions
import uts.sdk.modules.DCloudUniOauth.UniOAuthProvider

private val oauthProviders = LinkedHashMap<String, UniOAuthProvider>()

private class OauthFail(errCode: Number, errMsg: String) : UniError("uni-oauth", errCode, errMsg), IOauthFail

/** The host registers each "oauth" provider of the app's provider list here. */
fun registerOAuthProvider(provider: UniOAuthProvider) {
    oauthProviders[provider.id] = provider
}

val login = fun(options: LoginOptions) {
    val provider = oauthProviders[options.provider ?: ""]
    if (provider == null) {
        val err = OauthFail(1310500, "login:fail provider `${options.provider}` is not registered")
        options.fail?.invoke(err)
        options.complete?.invoke(err)
        return
    }
    provider.login(options)
}
