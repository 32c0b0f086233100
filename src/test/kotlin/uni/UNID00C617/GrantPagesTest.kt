/*
 * Drives the merchant and shop authorisation pages from the 我的 tab through AppSession: listing,
 * detail, granting to a new phone and cancelling. Widgets are addressed by #number, so each number
 * depends on that screen's layout at that step. The merchant grant is added with its refund box
 * ticked and then cancelled. The shop grant shows its refund box unticked and disabled.
 */
package uni.UNID00C617

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GrantPagesTest {
    private val app = AppSession()

    @After
    fun tearDown() = app.stop()

    @Test
    fun merchantGrantIsAddedWithRefundPermissionAndCancelled() {
        app.login()
        app.cmd("tap 我的")
        val list = app.cmd("tap 商户授权")
        // 示例花店 is left out of the merchant grant list.
        assertTrue(list, list.contains("示例餐饮有限公司") && list.contains("示例书店") && !list.contains("示例花店"))
        val detail = app.cmd("tap 示例餐饮有限公司")
        assertTrue(detail, detail.contains("M100000001") && detail.contains("赵六"))
        assertTrue(app.cmd("tap 授权给他人").contains("餐饮总部（M100000001）"))
        app.cmd("input #8 13900000008")
        app.cmd("input #9 钱七")
        // #10 is ticked before #12 submits, and the added row then shows its box ticked and
        // disabled.
        app.cmd("tap #10")
        val added = app.cmd("tap #12")
        assertTrue(added, added.contains("13900000008") && added.contains("钱七") && added.contains("#8 [x] (disabled)"))
        // #9 is now the new grant's cancel action, which asks for confirmation.
        assertTrue(app.cmd("tap #9").contains("确定取消「13900000008」的授权吗？"))
        val after = app.cmd("tap 取消授权")
        // Cancelling removes 钱七 but keeps the seeded grantee 赵六.
        assertTrue(after, !after.contains("钱七") && after.contains("赵六"))
    }

    @Test
    fun shopGrantIsAddedWithoutRefundPermission() {
        app.login()
        app.cmd("tap 我的")
        val list = app.cmd("tap 门店授权")
        assertTrue(list, list.contains("人民路店") && list.contains("便利店一号店"))
        val detail = app.cmd("tap 人民路店")
        assertTrue(detail, detail.contains("示例市人民路 1 号") && detail.contains("暂无授权记录"))
        assertTrue(app.cmd("tap 授权给他人").contains("人民路店（S0001）"))
        app.cmd("input #7 13900000007")
        val added = app.cmd("tap 确定")
        // The shop grant's box shows unticked and disabled.
        assertTrue(added, added.contains("13900000007") && added.contains("[ ] (disabled)"))
        assertFalse(added, added.contains("暂无授权记录"))
    }

    @Test
    fun grantDetailWithoutAMerchantSaysSo() {
        app.login()
        // The grant detail opened without a merchant parameter says so.
        assertTrue(app.cmd("go /pages/sub/profile/auth/merchant-detail").contains("缺少商户参数"))
    }
}
