/*
 * Tests image preview in two parts. The first opens the preview over a registered home page as a
 * dialog and closes it with a tap. The second tests the preview item's drag handling by calling
 * its touch handlers directly and reading the image's transform.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.framework.UniScreen
import io.dcloud.uniapp.framework.registerPage
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.mountComponent
import io.dcloud.uniapp.vue.Screen
import io.dcloud.uts._uA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PreviewImageTest {
    @Test
    fun previewShowsTheImageAndATapClosesIt() {
        registerPage("pages/home", CreateVueComponent(Page::class.java, { VueComponentOptions(type = "page", setupFn = fun(_p: VueComponent): Any? = fun(): Any? = _cE("text", null, "home")) }, { i, r -> Page(i, r) }))
        UniPreviewImageExtApiPagesRegister.register()
        UniRouter.reLaunch("/pages/home")
        // current is zero-based, so 1 shows the second URL, and the counter reads 2 / 2.
        previewImage(PreviewImageOptions(urls = _uA("/static/a.png", "/static/b.png"), current = 1))
        ShadowLooper.idleMainLooper()
        val shown = UniScreen.render()
        assertTrue(shown.contains("-- dialog uni:previewImage --"))
        assertTrue(shown.contains("#2 [image /static/b.png]"))
        assertTrue(shown.contains("2 / 2"))
        // Taps element #2, the image, which closes the dialog and leaves only the home page on
        // screen.
        Screen.tap(2)
        ShadowLooper.idleMainLooper()
        assertEquals("== /pages/home   ==\nhome\n", UniScreen.render())
    }

    @Test
    fun aMostlyVerticalDragGlidesOnAfterItIsReleased() {
        val item = mountComponent(uniUniPreviewImageItemComponentClass, mapOf("src" to "/static/a.png", "index" to 0, "reset" to false))
        // Calls the handler the item stored in its root's props under "on" plus the event name,
        // passing one touch at (x, y).
        fun touch(name: String, x: Number, y: Number) {
            (item.subTree!!.props["on" + name] as (UniTouchEvent) -> Unit)(UniTouchEvent(name.lowercase(), _uA(UniTouch(0, x, y)), _uA()))
        }
        fun imageTransform() = (item.subTree!!.children[0].props["style"] as Map<*, *>)["transform"]
        touch("Touchstart", 100, 100)
        Thread.sleep(20)
        // 20 ms after the start the finger is 200 px lower with no sideways move, which makes a
        // fast vertical drag.
        touch("Touchmove", 100, 300)
        touch("Touchend", 100, 300)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // Reads the y offset from translate(0px, N…). The assertion needs it past the 200 px
        // actually dragged, so the image must have kept moving after release.
        val glided = Regex("translate\\(0px, (\\d+)").find(imageTransform().toString())!!.groupValues[1].toInt()
        assertTrue("the image stopped at $glided", glided > 200)
    }
}
