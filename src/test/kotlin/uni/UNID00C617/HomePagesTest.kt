/*
 * Drives the app through AppSession commands under Robolectric to check the merchant and shop home
 * pages. The checks cover their figures, the shortcuts that route to sub-pages, and the shop
 * short-name popup, which writes through to the fake server's store. Each test logs in first and
 * stops the session afterwards, so no screen state carries over between tests.
 */
package uni.UNID00C617

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomePagesTest {
    private val app = AppSession()

    @After
    fun tearDown() = app.stop()

    /**
     * Takes the element number of the first input on a rendered screen, so "#12 [input ..." gives
     * "12"; the !! fails the test when the popup shows no input at all.
     */
    private fun inputNumber(screen: String): String = Regex("#(\\d+) \\[input").find(screen)!!.groupValues[1]

    @Test
    fun merchantHomeShowsTodayAndItsShortcutsOpenTheirPages() {
        app.login()
        val home = app.cmd("tap 示例餐饮有限公司")
        assertShows(home, "M100000001", "今日收款", "183.50", "实时账本", "125.50", "常用操作", "风险处理")
        // #2 on the merchant home is the today's-takings entry, which opens the trade detail page.
        assertShows(app.cmd("tap #2"), "== /pages/sub/finance/trade-detail")
        app.cmd("back")
        assertShows(app.cmd("tap 门店管理"), "== /pages/sub/business/merchant/shop-list")
        app.cmd("back")
        // The chosen merchant is gone on the server: the next show finds none.
        app.cmd("go /pages/main/select/index")
        // Clearing merchantId on the server session whose token matches the client's current token
        // leaves the next home load with no merchant, so the page asks for one to be chosen first.
        app.api.store.sessions.first { it.token == useStore().user.token }.merchantId = null
        assertShows(app.cmd("go /pages/main/index"), "请先选择商户")
    }

    @Test
    fun shopHomeHeaderEditsTheShopsShortNameAndItsShortcutsOpenTheirPages() {
        app.login()
        app.cmd("tap 门店")
        val home = app.cmd("tap 人民路店")
        assertShows(home, "S0001", "一店", "163.50", "门店信息", "终端管理")
        val popup = app.cmd("tap #1")
        val input = inputNumber(popup)
        // An input with no text blanks the field, so the save that follows must be refused with
        // the prompt and leave the popup open.
        app.cmd("input #$input")
        assertShows(app.cmd("tap 保存"), "请输入门店识别名")
        app.cmd("input #$input 老店")
        assertShows(app.cmd("tap 保存"), "识别名\n老店")
        // The new alias must also land in the fake server's shop record, not only on screen.
        assertEquals("老店", app.api.store.shops.first { it.id == "s1" }.alias)
        assertShows(app.cmd("tap 终端管理"), "== /pages/sub/business/terminal/index")
    }
}
