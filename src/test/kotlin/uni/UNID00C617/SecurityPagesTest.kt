/*
 * Checks the security pages reached from the my page. These are real-name verification, the refund
 * password's set and change flows, login devices and WeChat linking. Each flow is checked against
 * the fake server's store through user. The wx.account property sets the WeChat account the
 * sign-in returns. tearDown clears it, since only one test sets it and the last test expects the
 * sign-in to be refused without it.
 */
package uni.UNID00C617

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecurityPagesTest {
    private val app = AppSession()

    @After
    fun tearDown() {
        System.clearProperty("wx.account")
        app.stop()
    }

    /**
     * Looks up a seeded user by phone in the fake server's store; first throws if none matches.
     */
    private fun user(phone: String) = app.api.store.users.first { it.phone == phone }

    @Test
    fun realnameFormChecksNameAndIdCardThenVerifies() {
        // This account has not passed real-name verification, as the refund-password test below
        // relies on.
        app.login("13800000002")
        app.cmd("tap 我的")
        app.cmd("tap #4")
        // A valid ID with no name, so the name check is what refuses.
        app.cmd("input #3 11010119900101123X")
        assertTrue(app.cmd("tap 下一步").contains("请输入姓名"))
        app.cmd("input #2 王五")
        // A name with a four-digit ID, so the ID check is what refuses.
        app.cmd("input #3 1234")
        assertTrue(app.cmd("tap 下一步").contains("请输入正确的身份证号"))
        app.cmd("input #3 11010119900101123X")
        val done = app.cmd("tap 下一步")
        // The masked ID keeps the first six and last four characters: 11010119900101123X shows as
        // 110101********123X.
        assertTrue(done, done.contains("已通过实名认证") && done.contains("110101********123X") && done.contains("实名认证成功"))
        // After 900 ms the next step's toast appears.
        assertTrue(app.cmd("wait 900").contains("人脸认证待接入"))
        assertEquals(1, user("13800000002").realAuth)
    }

    @Test
    fun refundPasswordNeedsFaceAuthFirst() {
        app.login("13800000002")
        app.cmd("tap 我的")
        val page = app.cmd("tap 退款密码")
        assertTrue(page, page.contains("请先完成实名认证和人像认证"))
        assertTrue(app.cmd("tap 去完成认证").startsWith("== /pages/sub/profile/realname"))
    }

    @Test
    fun refundPasswordIsSetWithAnSmsCodeAndSentEncrypted() {
        app.login()
        app.cmd("tap 我的")
        app.cmd("tap 退款密码")
        app.cmd("input #2 123456")
        app.cmd("input #3 123456")
        // All digits break the letters-plus-digits rule.
        assertTrue(app.cmd("tap 确定").contains("密码6 位，且必须为字母+数字"))
        app.cmd("input #2 abc123")
        // abc123 against 123456 hits the mismatch check.
        assertTrue(app.cmd("tap 确定").contains("两次输入的密码不一致"))
        app.cmd("input #3 abc123")
        app.cmd("tap 获取验证码")
        app.cmd("input #4 12")
        // Two digits fail the six-digit code check before anything is sent.
        assertTrue(app.cmd("tap 确定").contains("请输入 6 位验证码"))
        app.cmd("input #4 " + app.lastCode())
        // After a successful set the page shows the option to change by the old password.
        assertTrue(app.cmd("tap 确定").contains("通过旧密码修改"))
        // After 1600 ms the page returns to the my page.
        assertTrue(app.cmd("wait 1600").startsWith("== /pages/main/my/index"))
        // The app's RSA key is 512 bits: one 64-byte block, never the password itself.
        val sent = user("13800000001").refundPwd!!
        assertEquals(64, java.util.Base64.getDecoder().decode(sent).size)
        assertEquals(1, user("13800000001").refundPwdSet)
    }

    @Test
    fun refundPasswordIsChangedByTheOldOneOrBySms() {
        // Set on the server before login so the page opens in change mode.
        user("13800000001").refundPwdSet = 1
        app.login()
        app.cmd("tap 我的")
        app.cmd("tap 退款密码")
        // In change mode #4 is the old password, and #5 and #6 are the new one and its repeat;
        // "abc" is too short.
        app.cmd("input #4 abc")
        app.cmd("input #5 abc124")
        app.cmd("input #6 abc124")
        assertTrue(app.cmd("tap 确定").contains("旧密码必须为 6 位"))
        app.cmd("input #4 abc123")
        app.cmd("tap 确定")
        // The stored ciphertext after the first change, compared with the one after the SMS
        // change.
        val first = user("13800000001").refundPwd
        app.cmd("wait 1600")
        app.cmd("tap 退款密码")
        // The SMS mode renumbers the fields: #4 and #5 hold the new password, and #6 holds the
        // code.
        app.cmd("tap 通过验证码修改")
        app.cmd("input #4 abc125")
        app.cmd("input #5 abc125")
        app.cmd("tap 获取验证码")
        app.cmd("input #6 " + app.lastCode())
        app.cmd("tap 确定")
        assertTrue(app.cmd("wait 1600").startsWith("== /pages/main/my/index"))
        assertTrue(first != null && first != user("13800000001").refundPwd)
    }

    @Test
    fun loginDevicesListTheCurrentOneAndKickAnother() {
        app.login()
        app.cmd("tap 我的")
        val list = app.cmd("tap 登录设备")
        assertTrue(list, list.contains("当前设备") && list.contains("iPad Air"))
        assertTrue(app.cmd("tap 删除该设备").contains("确定删除「iPad Air」？"))
        val after = app.cmd("tap 确定")
        assertFalse(after, after.contains("iPad Air"))
        // Deleting the device must revoke its session on the server, not only drop it from the
        // list.
        assertTrue(app.api.store.sessions.first { it.token == "seed-token-zhang-pad" }.revoked)
    }

    @Test
    fun wechatIsBoundWithTheSmsCodeAfterAWrongOne() {
        System.setProperty("wx.account", "wx-new")
        app.login()
        app.cmd("tap 我的")
        app.cmd("tap 关联微信")
        val popup = app.cmd("tap 去关联")
        // The confirm stays disabled until a code is entered.
        assertTrue(popup, popup.contains("请输入验证码完成关联") && popup.contains("确定关联 (disabled)"))
        val code = app.lastCode()
        // Picks a code that cannot match the real one, so the first try is always wrong.
        app.cmd("input #6 " + (if (code == "000000") "111111" else "000000"))
        assertTrue(app.cmd("tap 确定关联").contains("验证码错误"))
        app.cmd("input #6 $code")
        val bound = app.cmd("tap 确定关联")
        // Binding records the openid against the user's phone on the server.
        assertTrue(bound, !bound.contains("请输入验证码完成关联") && app.api.store.wechat.any { it.openid == "wx-new" && it.phone == "13800000001" })
    }

    @Test
    fun wechatIsUnboundWithTheSmsCode() {
        app.login()
        app.cmd("tap 我的")
        val list = app.cmd("tap 关联微信")
        assertTrue(list, list.contains("（Xiaomi）Mi 14") && list.contains("（HUAWEI）Mate 60"))
        // #3 is the unbind control on the first linked device.
        assertTrue(app.cmd("tap #3").contains("请输入验证码完成解绑"))
        app.cmd("input #6 " + app.lastCode())
        val after = app.cmd("tap 确认解绑")
        assertTrue(after, !after.contains("Mi 14") && after.contains("Mate 60"))
    }

    @Test
    fun wechatThatRefusesTheSignInSendsNoCode() {
        app.login()
        app.cmd("tap 我的")
        app.cmd("tap 关联微信")
        val sent = app.sms.size
        val refused = app.cmd("tap 去关联")
        assertTrue(refused, refused.contains("获取微信授权失败，请重试") && !refused.contains("请输入验证码完成关联"))
        // No SMS went out, since the refused sign-in stops the flow before the code request.
        assertEquals(sent, app.sms.size)
    }
}
