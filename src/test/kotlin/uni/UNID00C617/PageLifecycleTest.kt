package uni.UNID00C617

import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.UniScreen
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.registerPage
import io.dcloud.uts.UTSAndroid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The agreement page opened through the route table: onLoad gets the query, then the page shows. */
@RunWith(RobolectricTestRunner::class)
class PageLifecycleTest {
    @Test
    fun pageGetsItsQueryOnLoadThenShows() {
        UTSAndroid.appContext = RuntimeEnvironment.getApplication()
        registerPage(USER_AGREEMENT_PATH, GenPagesSubUserAgreementClass)
        val events = mutableListOf<String>()
        `$on`("page.onLoad", fun() { events.add("load") })
        `$on`("page.onShow", fun() { events.add("show") })
        reLaunch(ReLaunchOptions(url = "$USER_AGREEMENT_PATH?type=merchantAgreement"))
        assertEquals(listOf("load", "show"), events)
        // The "type" query picked the title the page renders.
        assertTrue(UniScreen.render().contains("商户服务协议"))
    }
}
