/*
 * Checks under Robolectric that the loading and image-preview dialog pages open over an ordinary
 * page and close again. Before each test the app context is set, a minimal home page is registered
 * at /pages/home, both modules register their dialog pages, and reLaunch makes home the current
 * page. The dialog calls in the tests depend on that registration having run first. Each test then
 * calls the modules' public functions and reads the outcome through UniScreen.render and
 * UniRouter's page stack and systemDialogPages.
 */
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts._uA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPreviewImage.UniPreviewImageExtApiPagesRegister
import uts.sdk.modules.DCloudUniShowLoading.HideLoadingOptions
import uts.sdk.modules.DCloudUniShowLoading.HideLoadingSuccess
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingSuccess
import uts.sdk.modules.DCloudUniShowLoading.UniShowLoadingExtApiPagesRegister
import uts.sdk.modules.DCloudUniShowLoading.hideLoading
import uts.sdk.modules.DCloudUniShowLoading.showLoading

/** The modules' system dialog pages opened over a page, through the modules' own code. */
@RunWith(RobolectricTestRunner::class)
class DialogPagesTest {
    /**
     * A page whose render returns one view with the text home, enough to host dialog pages.
     */
    private val home = CreateVueComponent(Page::class.java, fun(): VueComponentOptions {
        return VueComponentOptions(type = "page", setup = fun(_p: VueComponent): Any? {
            return fun(): Any? = _cE("view", null, "home")
        })
    }, fun(ins, r): VueComponent = Page(ins, r))

    @Before
    fun openHome() {
        UTSAndroid.appContext = RuntimeEnvironment.getApplication()
        registerPage("/pages/home", home)
        UniShowLoadingExtApiPagesRegister.register()
        UniPreviewImageExtApiPagesRegister.register()
        // reLaunch leaves home as the single page, and the preview test's final page count of 1
        // depends on that.
        reLaunch(ReLaunchOptions(url = "/pages/home"))
    }

    @Test
    fun loadingDialogOpensOverThePageAndHideLoadingClosesIt() {
        val results = mutableListOf<String>()
        // showLoading returns the dialog page it opened, and the next assertion shows that its
        // success callback has already run by then.
        val page = showLoading(ShowLoadingOptions(title = "加载中", success = fun(_r: ShowLoadingSuccess) { results.add("shown") }))
        assertNotNull(page)
        assertEquals(listOf("shown"), results)
        assertTrue(page!!.route.startsWith("uni:showLoading?readyEventName="))
        assertTrue(UniScreen.render().contains("加载中"))
        hideLoading(HideLoadingOptions(success = fun(_r: HideLoadingSuccess) { results.add("hidden") }))
        assertEquals(listOf("shown", "hidden"), results)
        assertFalse(UniScreen.render().contains("加载中"))
        // After hideLoading, no system dialog page is left attached to the current page.
        assertEquals(0, UniRouter.currentPage()!!.systemDialogPages.size)
    }

    @Test
    fun previewPageLoadsItsImagesAndItsBackPressClosesIt() {
        // current = 1 selects the second of the two urls, so the counter reads 2 / 2.
        previewImage(PreviewImageOptions(current = 1, urls = _uA("/static/logo.png", "/static/logo.png")))
        assertTrue(UniScreen.render().contains("2 / 2"))
        // The page's own onBackPress closes it and consumes the back key.
        assertTrue(UniRouter.backPress())
        assertEquals(0, UniRouter.currentPage()!!.systemDialogPages.size)
        // Back closed only the dialog, and home is still the single page.
        assertEquals(1, UniRouter.pages.size)
    }
}
