package uni.UNID00C617

import org.junit.After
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
        val select = app.login()
        assertTrue(select, select.contains("示例花店"))
        val home = app.cmd("tap 示例花店")
        assertTrue(home, home.startsWith("== /pages/main/index") && home.contains("M100000003"))
    }
}
