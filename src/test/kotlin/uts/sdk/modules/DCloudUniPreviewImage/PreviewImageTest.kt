package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.framework.UniScreen
import io.dcloud.uniapp.framework.registerPage
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.Screen
import io.dcloud.uts._uA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PreviewImageTest {
    @Test
    fun previewShowsTheImageAndATapClosesIt() {
        registerPage("pages/home", CreateVueComponent(Page::class.java, { VueComponentOptions(type = "page", setupFn = fun(_p: VueComponent): Any? = fun(): Any? = _cE("text", null, "home")) }, { i, r -> Page(i, r) }))
        UniPreviewImageExtApiPagesRegister.register()
        UniRouter.reLaunch("/pages/home")
        previewImage(PreviewImageOptions(urls = _uA("/static/a.png", "/static/b.png"), current = 1))
        ShadowLooper.idleMainLooper()
        val shown = UniScreen.render()
        assertTrue(shown.contains("-- dialog uni:previewImage --"))
        assertTrue(shown.contains("#2 [image /static/b.png]"))
        assertTrue(shown.contains("2 / 2"))
        Screen.tap(2)
        ShadowLooper.idleMainLooper()
        assertEquals("== /pages/home   ==\nhome\n", UniScreen.render())
    }
}
