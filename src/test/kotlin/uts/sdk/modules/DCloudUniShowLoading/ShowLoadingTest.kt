package uts.sdk.modules.DCloudUniShowLoading

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.framework.UniScreen
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.registerPage
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uts.UTSAndroid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShowLoadingTest {
    private val home = CreateVueComponent(Page::class.java, fun(): VueComponentOptions {
        return VueComponentOptions(type = "page", setup = fun(_p: VueComponent): Any? {
            return fun(): Any? = _cE("view", null, "home")
        })
    }, fun(ins, r): VueComponent = Page(ins, r))

    @Test
    fun loadingDialogOpensOverThePageAndHideLoadingClosesIt() {
        UTSAndroid.appContext = RuntimeEnvironment.getApplication()
        registerPage("/pages/home", home)
        UniShowLoadingExtApiPagesRegister.register()
        reLaunch(ReLaunchOptions(url = "/pages/home"))
        val results = mutableListOf<String>()
        val page = showLoading(ShowLoadingOptions(title = "加载中", success = fun(_r: ShowLoadingSuccess) { results.add("shown") }))
        assertNotNull(page)
        assertEquals(listOf("shown"), results)
        assertTrue(page!!.route.startsWith("uni:showLoading?readyEventName="))
        assertTrue(UniScreen.render().contains("加载中"))
        hideLoading(HideLoadingOptions(success = fun(_r: HideLoadingSuccess) { results.add("hidden") }))
        assertEquals(listOf("shown", "hidden"), results)
        assertFalse(UniScreen.render().contains("加载中"))
        assertEquals(0, UniRouter.currentPage()!!.systemDialogPages.size)
    }
}
