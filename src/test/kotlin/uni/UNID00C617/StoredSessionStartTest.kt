package uni.UNID00C617

import java.io.File
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A start with the storage an earlier run left (the host's `app.storage`); a class of its own, so its stores are built at this start. */
@RunWith(RobolectricTestRunner::class)
class StoredSessionStartTest {
    private val app = AppSession()

    @After
    fun tearDown() {
        System.clearProperty("app.storage")
        app.stop()
    }

    @Test
    fun storedSessionStartsOnTheSelectPageUntilLogout() {
        val file = File.createTempFile("storage", ".properties")
        file.writeText("token=s:seed-token-zhang-pad\ntokenPhones=j:[\"13800000001\"]\n")
        System.setProperty("app.storage", file.path)
        val select = app.start(restore = true)
        assertShows(select, "== /pages/main/select/index", "13800000001", "示例餐饮有限公司")
        app.cmd("tap 退出")
        assertTrue(app.cmd("tap 确定").startsWith("== /pages/sub/user/login"))
        assertFalse(file.readText(), file.readText().contains("token="))
    }
}
