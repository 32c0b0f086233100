/*
 * Drives finance pages through AppSession after choosing 示例餐饮: a ledger row's trade detail, the
 * reconcile center's expandable days and the settlement record filter. The default Locale is
 * captured when the test instance is built and restored in tearDown. That restore matters because
 * the first test switches the Locale to one that writes decimals with a comma.
 */
package uni.UNID00C617

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** Transaction detail from a home ledger row, and the static reconcile and settle pages. */
@RunWith(RobolectricTestRunner::class)
class FinancePagesTest {
    private val app = AppSession()
    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        app.stop()
    }

    @Test
    fun ledgerRowOpensItsDetailWithThePayersMonth() {
        // a device whose locale writes decimals with a comma
        Locale.setDefault(Locale.GERMANY)
        app.login()
        app.cmd("tap 示例餐饮")
        // #2 is the first ledger row on the merchant's home screen.
        val detail = app.cmd("tap #2")
        assertTrue(detail, detail.startsWith("== /pages/sub/finance/trade-detail") && detail.contains("O202600004") && detail.contains("解放路店") && detail.contains("加急"))
        // 169.00 must appear with a decimal point even under the GERMANY locale.
        assertTrue(detail, detail.contains("payer-001") && detail.contains("4 笔") && detail.contains("169.00"))
        val refund = app.cmd("tap 订单退款")
        assertTrue(refund, refund.contains("退款功能建设中"))
    }

    @Test
    fun reconcileDaysOpenAndCloseOnTap() {
        app.login()
        app.cmd("tap 示例餐饮")
        val page = app.cmd("tap 对账中心")
        // At first 新区店 shows, but 双园区店's 100.00 line does not.
        assertTrue(page, page.contains("新区店") && !page.contains("双园区店\n100.00"))
        val opened = app.cmd("tap 2026-10-14")
        // Tapping 2026-10-14 reveals that day's rows, including 0笔 and 双园区店 100.00.
        assertTrue(opened, opened.contains("0笔") && opened.contains("双园区店\n100.00"))
        val closed = app.cmd("tap 2026-10-13")
        // Tapping 2026-10-13 hides 新区店.
        assertTrue(closed, !closed.contains("新区店"))
    }

    @Test
    fun settleStatusFilterChangesItsLabelOnly() {
        app.login()
        app.cmd("tap 示例餐饮")
        app.cmd("tap 到账记录")
        app.cmd("tap 全部")
        val picked = app.cmd("tap 成功")
        // The picked status changes only the label; the date range and bank stay the same.
        assertTrue(picked, picked.contains("状态：\n  成功") && picked.contains("2026-10-01 至 2026-10-14") && picked.contains("兴业银行"))
    }
}
