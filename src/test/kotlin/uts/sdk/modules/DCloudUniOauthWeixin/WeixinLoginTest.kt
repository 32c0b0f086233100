/*
 * Tests the WeChat OAuth provider on Robolectric. Login through the registered provider starts an
 * activity, and the test creates WXEntryActivity from that intent so that it delivers the answer.
 * System properties choose the account and the error code of that answer.
 */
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
        // The intent the login started, taken from Robolectric's record of started activities.
        val started = shadowOf(app).nextStartedActivity
        Robolectric.buildActivity(WXEntryActivity::class.java, started).create()
    }

    @After
    fun clearSettings() {
        System.clearProperty("wx.account")
        // Both properties are JVM-wide, so each test clears them for the next.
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
    fun refusedSignInFailsWithItsCode() {
        System.setProperty("wx.account", "wx-zhang")
        // -2 cancelled; -5 (unsupported) has no code of its own and still ends the login
        for ((answer, errCode) in listOf("-2" to 1310509, "-5" to 1310507)) {
            // Reset on each pass so the assertion sees only this answer's failure. code is never
            // reset, so assertNull checks that no pass succeeded.
            fail = null
            System.setProperty("wx.errCode", answer)
            weixinLogin()
            assertNull(code)
            assertEquals(errCode, fail!!.errCode)
        }
    }
}
