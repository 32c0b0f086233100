// Stand-in for the runtime's WeChat OAuth provider interface.
package uts.sdk.modules.DCloudUniOauthWeixin

import uts.sdk.modules.DCloudUniOauth.UniOAuthProvider

interface UniOAuthWeixinProvider : UniOAuthProvider {
    var isAppExist: Boolean?
    var isWeChatInstalled: Boolean
}
