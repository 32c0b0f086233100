/*
 * Drives the change-phone page through AppSession, once for a merchant and once for one of its
 * shops. It also calls sendMerchantSms2 directly to check that the server enforces the order of
 * steps. In these flows #2 first takes the code sent to the current phone and then, once that code
 * is accepted, the new phone. A wrong value at either step keeps the page where it is.
 */
package uni.UNID00C617

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The change-phone page's four steps: code to the current phone, its check, new phone and code, change. */
@RunWith(RobolectricTestRunner::class)
class ChangePhonePageTest {
    private val app = AppSession()

    @After
    fun tearDown() = app.stop()


    @Test
    fun merchantPhoneChangeRefusesBadInputAndEndsOnTheSelectPage() {
        app.login()
        app.cmd("tap 示例餐饮")
        app.cmd("tap 商户信息")
        app.cmd("tap 变更手机号")
        app.cmd("tap 确认变更")
        app.cmd("tap 发送验证码")
        // The first code goes to the merchant's current phone, 13800000001.
        assertTrue(app.sms.last(), app.sms.last().contains("13800000001"))
        val wrong = app.cmd("input #2 000000")
        // A wrong code is flagged while the masked target phone stays on screen.
        assertTrue(wrong, wrong.contains("验证码错误") && wrong.contains("验证码已发送至 138****0001"))
        app.cmd("input #2 ${app.lastCode()}")
        // 12345678901 is refused by the page's phone format check.
        app.cmd("input #2 12345678901")
        val malformed = app.cmd("tap 获取验证码")
        assertTrue(malformed, malformed.contains("请输入正确的手机号"))
        app.cmd("input #2 13800000001")
        // Entering the current number again is refused as unchanged.
        val same = app.cmd("tap 获取验证码")
        assertTrue(same, same.contains("新手机号不能与当前手机号相同"))
        app.cmd("input #2 13900000008")
        app.cmd("tap 获取验证码")
        // Typing the new phone's code completes the change without a further tap.
        val done = app.cmd("input #3 ${app.lastCode()}")
        assertTrue(done, done.contains("修改成功"))
        // wait 1600 lets the page move on by itself to the select page, where the merchant name no
        // longer shows.
        val select = app.cmd("wait 1600")
        assertTrue(select, select.startsWith("== /pages/main/select/index") && !select.contains("示例餐饮有限公司"))
    }

    @Test
    fun merchantShopPhoneChangeGoesBackToTheShopWithItsNewPhone() {
        app.login()
        app.cmd("tap 示例餐饮")
        app.cmd("tap 门店管理")
        app.cmd("tap 解放路店")
        app.cmd("tap 变更手机号")
        app.cmd("tap 发送验证码")
        // The shop flow sends its code to the shop's phone, 13900000003, not to the merchant's.
        assertTrue(app.sms.last(), app.sms.last().contains("13900000003"))
        app.cmd("input #2 ${app.lastCode()}")
        app.cmd("input #2 13900000009")
        app.cmd("tap 获取验证码")
        app.cmd("input #3 ${app.lastCode()}")
        val detail = app.cmd("wait 1600")
        // The flow returns to the shop detail, which now shows the new phone.
        assertTrue(detail, detail.startsWith("== /pages/sub/business/merchant/shop-detail") && detail.contains("13900000009"))
    }

    @Test
    fun aCodeToTheNewPhoneNeedsTheCurrentPhoneVerifiedFirst() {
        app.login()
        app.cmd("tap 示例餐饮")
        // Called right after login, with no current-phone check done, the server refuses to send a
        // code to a new phone.
        val (_, error) = settle(sendMerchantSms2("13900000008"))
        assertEquals("请先验证当前手机号", getErrorMessage(error!!, ""))
    }
}
