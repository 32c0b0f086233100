/*
 * Checks the my page and the pages it opens: the user card, the shortcut grid, the nickname editor
 * and settings. It also covers the hotline entry and clearing the cache. Edits are checked on
 * screen and in the fake server's store, and clearing the cache must leave the login token in
 * place.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyPagesTest {
    private val app = AppSession()

    @After
    fun tearDown() = app.stop()

    @Test
    fun myPageShowsTheUserAndItsGridOpensPagesWhileProductsAreNotReady() {
        app.login()
        val my = app.cmd("tap 我的")
        assertTrue(my, my.contains("张三") && my.contains("13800000001") && my.contains("/static/badge/l3.png"))
        assertTrue(my, my.contains("商户授权") && my.contains("登录设备") && my.contains("[image /static/banner/1.png]"))
        // Products not ready yet answer with a toast instead of opening a page.
        val toast = app.cmd("tap 智能POS")
        assertTrue(toast, toast.contains("智能POS功能开发中"))
        assertTrue(app.cmd("tap 登录设备").startsWith("== /pages/sub/profile/device"))
        app.cmd("back")
        // #1 on the my page is the settings entry.
        assertTrue(app.cmd("tap #1").startsWith("== /pages/sub/profile/settings"))
    }

    @Test
    fun nicknameEditorRefusesAnEmptyNameAndSavesANewOne() {
        app.login()
        app.cmd("tap 我的")
        val editor = app.cmd("tap 张三")
        assertTrue(editor, editor.contains("修改昵称") && editor.contains("[input \"张三\"]"))
        // #16 is the nickname input and #18 its save button; an empty name must be refused.
        app.cmd("input #16 ")
        assertTrue(app.cmd("tap #18").contains("昵称不能为空"))
        app.cmd("input #16 王小二")
        val saved = app.cmd("tap #18")
        assertTrue(saved, saved.contains("王小二") && !saved.contains("修改昵称"))
        // The server-side user record must hold the new nickname, not only the screen.
        assertEquals("王小二", app.api.store.users.first { it.phone == "13800000001" }.nickname)
    }

    @Test
    fun settingsShowTheAboutInfoAndOpenTheDocumentsAndRealname() {
        app.login()
        app.cmd("tap 我的")
        val settings = app.cmd("tap #1")
        // The settings page shows the version, the hotline number and the verified state.
        assertTrue(settings, settings.contains("1.0.0") && settings.contains("4000000000") && settings.contains("已认证"))
        assertTrue(app.cmd("tap 人脸认证").contains("人脸认证待接入"))
        assertTrue(app.cmd("tap APP 隐私政策").startsWith("== /pages/sub/user/agreement"))
        app.cmd("back")
        assertTrue(app.cmd("tap 实名认证").contains("已完成实名认证"))
    }

    @Test
    fun customerServiceDialsAndClearingTheCacheKeepsTheLogin() {
        app.login()
        app.cmd("tap 我的")
        app.cmd("tap #1")
        val dial = app.cmd("tap 客服热线")
        // Once the hotline number is loaded, tapping it dials rather than showing the
        // still-loading toast.
        assertFalse(dial, dial.contains("客服热线获取中"))
        // A stored key that clearing the cache must remove, checked after the confirm.
        setStorageSync("searchHistory", "花店")
        assertTrue(app.cmd("tap 清除缓存").contains("不影响登录状态"))
        assertTrue(app.cmd("tap 确定").contains("缓存已清除"))
        assertNull(getStorageSync("searchHistory"))
        // The token survives the clear, as the confirm text promises.
        assertFalse(useStore().user.token.isNullOrEmpty())
    }
}
