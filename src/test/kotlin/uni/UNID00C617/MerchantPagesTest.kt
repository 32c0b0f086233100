/*
 * Checks the merchant info page and what opens from it: the contact editor, the change-phone
 * confirmation and the channel details. Every test reaches its page through open, which logs in,
 * opens the merchant home and taps one shortcut.
 */
package uni.UNID00C617

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The merchant's info, channel, shop-list and shop-detail pages, reached from the merchant home. */
@RunWith(RobolectricTestRunner::class)
class MerchantPagesTest {
    private val app = AppSession()

    @After
    fun tearDown() = app.stop()

    /**
     * Returns the screen after the shortcut tap, so callers assert on the page the shortcut
     * opened.
     */
    private fun open(action: String): String {
        app.login()
        app.cmd("tap 示例餐饮")
        return app.cmd("tap $action")
    }

    @Test
    fun merchantInfoShowsTheMerchantAndItsChannels() {
        val info = open("商户信息")
        assertTrue(info, info.contains("M100000001") && info.contains("4000000001"))
        // Each channel shows with its state; one is in use and the other stopped.
        assertTrue(info, info.contains("微信直连通道") && info.contains("在用") && info.contains("银联通道") && info.contains("停用"))
    }

    @Test
    fun contactEditRefusesAnEmptyNameAndSavesANewOne() {
        open("商户信息")
        app.cmd("tap 联系人")
        // #10 is the contact editor's input; nothing is typed, so the save must be refused.
        app.cmd("input #10 ")
        val empty = app.cmd("tap 保存")
        // A refused save keeps the editor open, which is why its title is still on screen.
        assertTrue(empty, empty.contains("请输入联系人") && empty.contains("编辑联系人"))
        app.cmd("input #10 王五")
        val saved = app.cmd("tap 保存")
        // A good save closes the editor, so its title is gone and the new name shows on the info
        // page.
        assertTrue(saved, saved.contains("王五") && !saved.contains("编辑联系人"))
    }

    @Test
    fun changePhoneAsksFirstThenOpensTheChangePage() {
        open("商户信息")
        val confirm = app.cmd("tap 变更手机号")
        assertTrue(confirm, confirm.contains("变更后将无法继续管理该商户，确定要变更吗？"))
        val page = app.cmd("tap 确认变更")
        // The change page shows the phone masked, with only its first three and last four digits.
        assertTrue(page, page.startsWith("== /pages/sub/service/change-phone") && page.contains("138****0001"))
    }

    @Test
    fun channelDetailShowsCorporateOrPersonalSettlement() {
        open("商户信息")
        val corporate = app.cmd("tap 微信直连通道")
        assertTrue(corporate, corporate.contains("对公") && corporate.contains("示例银行人民路支行") && corporate.contains("2088000000000001"))
        app.cmd("back")
        val personal = app.cmd("tap 银联通道")
        assertTrue(personal, personal.contains("对私") && personal.contains("6222000000000002") && personal.contains("示例银行解放路支行"))
        // The personal channel's screen must not carry this number, which appears in none of the
        // settlement fields checked above.
        assertFalse(personal, personal.contains("1600000001"))
    }
}
