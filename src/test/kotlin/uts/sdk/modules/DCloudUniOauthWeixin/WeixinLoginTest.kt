package uts.sdk.modules.DCloudUniOauthWeixin

import com.solratra.merchant.wxapi.WXEntryActivity
import io.dcloud.uniapp.extapi.login
import io.dcloud.uniapp.extapi.registerOAuthProvider
import io.dcloud.uts.UTSAndroid
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uts.sdk.modules.DCloudUniOauth.IOauthFail
import uts.sdk.modules.DCloudUniOauth.LoginOptions

@RunWith(RobolectricTestRunner::class)
class WeixinLoginTest {
    private var code: String? = null
    private var fail: IOauthFail? = null

    /** Logs in with WeChat and lets the activity WeChat started answer, as the system would. */
    private fun weixinLogin() {
        val app = RuntimeEnvironment.getApplication()
        UTSAndroid.appContext = app
        registerOAuthProvider(UniOAuthWeixinProviderImpl())
        login(LoginOptions(provider = "weixin", success = { code = it.code }, fail = { fail = it }))
        val started = shadowOf(app).nextStartedActivity
        Robolectric.buildActivity(WXEntryActivity::class.java, started).create()
    }

    @After
    fun clearSettings() {
        System.clearProperty("wx.account")
        System.clearProperty("wx.errCode")
    }

    @Test
    fun signInAnswersWithTheAccountsCode() {
        System.setProperty("wx.account", "wx-zhang")
        weixinLogin()
        assertNull(fail)
        assertEquals("wx-code:wx-zhang", code)
    }

    @Test
    fun cancelledSignInFails() {
        System.setProperty("wx.account", "wx-zhang")
        System.setProperty("wx.errCode", "-2")
        weixinLogin()
        assertNull(code)
        assertEquals(1310509, fail!!.errCode)
    }
}
