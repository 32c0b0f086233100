/*
 * Checks the merchant select page reached after login. It covers the list and card views, the shop
 * tab, the row's short-name editor and paging with pull-to-refresh. It also checks logout from
 * both places that offer it, and restoring the session from storage on restart.
 */
package uni.UNID00C617

import io.dcloud.uniapp.host.UniAppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectPageTest {
    private val app = AppSession()

    @After
    fun tearDown() = app.stop()

    @Test
    fun phoneLoginListsTheMerchantsAndTappingOneOpensItsHome() {
        // login returns the select screen it lands on.
        val select = app.login()
        assertTrue(select, select.contains("示例花店"))
        val home = app.cmd("tap 示例花店")
        assertTrue(home, home.startsWith("== /pages/main/index") && home.contains("M100000003"))
    }

    @Test
    fun cardModeShowsTheLedgerAndTheShopTabOpensAShopHome() {
        app.login()
        assertShows(app.cmd("tap 卡片"), "商户号", "实时账本", "交易失败")
        assertShows(app.cmd("tap 门店"), "人民路店", "便利店一号店", "商户名")
        val home = app.cmd("tap 人民路店")
        assertShows(home, "== /pages/main/index", "门店号", "S0001", "示例餐饮有限公司", "门店信息")
    }

    @Test
    fun rowShortNameEditRefusesBlankAndSavesTheTrimmedName() {
        app.login()
        // #7 opens the short-name editor of the first merchant row.
        val popup = app.cmd("tap #7")
        assertShows(popup, "「示例餐饮有限公司」", "#14 [input \"餐饮总部\"]")
        // Spaces only: the trimmed name is empty, so the save must be refused.
        app.cmd("input #14  ")
        // The refused save keeps the popup, with its save button at #16.
        assertShows(app.cmd("tap 保存"), "请输入商户识别名", "#16 保存")
        app.cmd("input #14 新总部")
        val saved = app.cmd("tap 保存")
        assertShows(saved, "新总部")
        // The save button gone shows the popup closed.
        assertFalse(saved, saved.contains("保存"))
        assertEquals("新总部", app.api.store.merchants.first { it.id == "m1" }.merchantAlias)
    }

    @Test
    fun listPagesOnToTheEndAndPullingReloadsTheFirstPage() {
        // This account has 21 merchants, so the first page shows 20 and offers more.
        val first = app.login("13800000003")
        assertShows(first, "连锁店", "上拉加载更多")
        assertEquals(20, Regex("连锁店\\d+号").findAll(first).count())
        // Scrolling to the end loads the second page with the 21st and reaches the end.
        val all = app.cmd("scroll 1")
        assertEquals(21, Regex("连锁店\\d+号").findAll(all).count())
        assertShows(all, "没有更多了")
        // Scrolling again at the end changes nothing on screen.
        assertEquals(all, app.cmd("scroll 1"))
        // A pull reloads from the first page, back to 20 rows.
        assertEquals(20, Regex("连锁店\\d+号").findAll(app.cmd("scroll 1 pull")).count())
    }

    @Test
    fun logoutAsksFirstThenRevokesTheSessionAndOpensLogin() {
        app.login()
        val token = useStore().user.token
        assertShows(app.cmd("tap 退出"), "确定要退出当前账号吗？")
        // Cancel keeps the user on the select page, still logged in.
        assertShows(app.cmd("tap 取消"), "== /pages/main/select/index")
        app.cmd("tap 退出")
        assertShows(app.cmd("tap 确定"), "== /pages/sub/user/login")
        assertEquals(null, useStore().user.token)
        // Logout revokes the session on the server as well as clearing the local token.
        assertTrue(app.api.store.sessions.first { it.token == token }.revoked)
        // The settings page's 退出登录 asks the same and ends the same way.
        app.login()
        app.cmd("go /pages/sub/profile/settings")
        assertShows(app.cmd("tap 退出登录"), "确定要退出当前账号吗？")
        assertShows(app.cmd("tap 确定"), "== /pages/sub/user/login")
    }

    @Test
    fun aRestartRestoresTheSessionFromStorage() {
        app.login()
        // A restarted app builds its user from storage.
        store.user = User()
        // start returns the first screen of the restarted app, which must be the select page for
        // the stored user.
        val screen = UniAppHost.start()
        assertShows(screen, "== /pages/main/select/index", "13800000001", "示例餐饮有限公司")
    }
}
