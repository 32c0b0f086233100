/*
 * Runs the app's WeChat login for accounts named through the wx.account system property. One
 * account is bound to a single phone and one to two phones the user chooses between. An unbound
 * account must bind a phone by SMS code first, then logs in directly on the next try.
 */
package uni.UNID00C617

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WechatLoginTest {
    private val app = AppSession()

    @After
    fun tearDown() {
        // System properties are JVM-wide, so the account is cleared before the next test.
        System.clearProperty("wx.account")
        app.stop()
    }

    /** Taps the WeChat icon on the login page, first without and then with the agreement ticked. */
    private fun wechatLogin(account: String): String {
        System.setProperty("wx.account", account)
        app.start()
        val unticked = app.cmd("tap #10")
        assertTrue(unticked, unticked.contains("请先阅读并同意《用户协议》和《隐私政策》"))
        // Ticks the agreement box; the next tap on the icon then starts the login.
        app.cmd("tap #6")
        app.cmd("tap #10")
        // Lets the login finish and returns the screen it leads to.
        return app.cmd("wait 500")
    }

    @Test
    fun accountBoundToOnePhoneLandsOnTheSelectPage() {
        val screen = wechatLogin("wx-zhang")
        assertTrue(screen, screen.startsWith("== /pages/main/select/index") && screen.contains("示例餐饮有限公司"))
    }

    @Test
    fun accountBoundToTwoPhonesOffersThemAndThePickedOneLogsIn() {
        val sheet = wechatLogin("wx-li")
        assertTrue(sheet, sheet.contains("选择登录账号") && sheet.contains("13800000002"))
        val select = app.cmd("tap 13800000002")
        assertTrue(select, select.startsWith("== /pages/main/select/index") && select.contains("示例花店"))
    }

    @Test
    fun unboundAccountBindsAPhoneThenLogsInStraightAway() {
        val screen = wechatLogin("wx-nobody")
        assertTrue(screen, screen.startsWith("== /pages/sub/user/bind-phone") && screen.contains("绑定手机号"))
        app.cmd("input #1 12800000003")
        // A number starting with 12 is refused with the phone-format prompt before any code is
        // sent.
        assertTrue(app.cmd("tap 获取验证码").contains("请填写正确的手机号格式"))
        app.cmd("input #1 13800000003")
        val otp = app.cmd("tap 获取验证码")
        assertTrue(otp, otp.contains("验证码已发送至 138****0003") && otp.contains("验证码已发送，请查收"))
        // Entering the last sent code finishes the binding and lands on the select page without a
        // separate login step.
        val select = app.cmd("input #2 ${app.lastCode()}")
        assertTrue(select, select.startsWith("== /pages/main/select/index") && select.contains("连锁店1号"))
        val again = wechatLogin("wx-nobody")
        assertTrue(again, again.startsWith("== /pages/main/select/index") && again.contains("13800000003"))
    }
}
