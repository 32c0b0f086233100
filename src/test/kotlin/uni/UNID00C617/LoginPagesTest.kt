/*
 * Checks the login page through AppSession: the agreement check, the SMS code request with its
 * 60-second countdown, and the agreement document pages. Each test starts the app on the login
 * screen, and element numbers such as #2 refer to that screen's numbering.
 */
package uni.UNID00C617

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginPagesTest {
    private val app = AppSession()

    @After
    fun tearDown() = app.stop()

    @Test
    fun phoneLoginWaitsForTheAgreementAndRefusesAWrongCode() {
        app.start()
        // #2 is the phone field and #3 the code field; 000000 is entered to get the wrong-code
        // reply once the agreement is accepted.
        app.cmd("input #2 13800000001")
        app.cmd("tap 获取验证码")
        app.cmd("input #3 000000")
        var screen = app.cmd("tap 登录")
        assertShows(screen, "== /pages/sub/user/login", "请先阅读并同意《用户协议》和《隐私政策》")
        // #6 accepts the agreement, so the next login tap gets past that check and reaches the
        // code check.
        app.cmd("tap #6")
        screen = app.cmd("tap 登录")
        assertShows(screen, "== /pages/sub/user/login", "验证码错误")
    }

    @Test
    fun smsButtonChecksThePhoneThenCountsDownSixtySeconds() {
        app.start()
        app.cmd("input #2 1380000")
        // A seven-digit number fails the format check before anything is sent.
        assertShows(app.cmd("tap 获取验证码"), "请填写正确的手机号格式")
        app.cmd("input #2 13900000009")
        // A well-formed number the server does not know is refused with the not-registered
        // message.
        assertShows(app.cmd("tap 获取验证码"), "手机号未在系统中注册，请联系管理员开通")
        app.cmd("input #2 13800000001")
        // Right after the send the button reads 59s and is disabled; waiting the full 60000 ms
        // returns it (#4) to its enabled label.
        assertShows(app.cmd("tap 获取验证码"), "短信已发送，请查收", "59s后重新获取 (disabled)")
        assertTrue(app.sms.single().startsWith("[SMS] 13800000001 验证码"))
        assertShows(app.cmd("wait 60000"), "#4 获取验证码\n")
    }

    @Test
    fun agreementLinksShowTheirDocumentAndTheNavBarGoesBack() {
        app.start()
        val doc = app.cmd("tap 隐私政策")
        assertShows(doc, "== /pages/sub/user/agreement", "2026-06-01 00:00:00", "我们仅为提供服务收集必要的信息。")
        // #1 on the agreement page is the nav bar's back control.
        assertShows(app.cmd("tap #1"), "== /pages/sub/user/login")
        // An unknown type falls back to the user agreement.
        assertShows(app.cmd("go /pages/sub/user/agreement?type=bogus"), "欢迎使用示例商户服务")
    }
}
