/*
 * Tests the camera component's scan and frame paths without a camera. The scan helper writes an
 * image to a PNG named by camera.image, which the ImageAnalysis used here reads as each frame. It
 * then starts a CameraInstance on a recording NativeView. Scan results arrive as events dispatched
 * to that view. takePhoto and the frame listener go through the shared cameraElement, which the
 * view names as its parent.
 */
package uts.sdk.modules.DCloudUniCamera

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.framework.registerPage
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.runtime.UniNativeViewEvent
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import uts.sdk.modules.DCloudUniBarcodeScanning.AppHookProxy

@RunWith(RobolectricTestRunner::class)
class CameraScanTest {
    /** The native view the camera component would get from the page. */
    private class NativeView(override val androidActivity: Activity, override val parentElement: UniElement?) : UniNativeViewElement {
        /**
         * Every dispatched event is kept here in order, for the tests to search by type.
         */
        val events = mutableListOf<UniNativeViewEvent>()
        override val firstChild: UniElement? = null
        override val page: UniPage? = null
        override val uniPage: UniPage? = null
        override fun bindAndroidView(view: View) {}
        /**
         * Throws, so a test fails if the camera asks this view for its Android view.
         */
        override fun <T : View> getAndroidView(): T = throw UnsupportedOperationException()
        override fun dispatchEvent(type: String, event: UniNativeViewEvent) { events.add(event) }
        override fun dispatchEvent(event: UniNativeViewEvent) { events.add(event) }
    }

    @After
    fun clearSetting() {
        System.clearProperty("camera.image")
    }

    /**
     * One element per test instance. scan gives it as the view's parent, and the tests later call
     * takePhoto and the frame methods on it.
     */
    private val cameraElement = UniCameraElement(object : INodeData {
        override val id = "camera"
        override val tagName = "camera"
    }, PageNode(null))

    /** Starts the camera on a view inside cameraElement, scanning the given image for a code for 300 ms. */
    private fun scan(image: BufferedImage): NativeView {
        val file = File.createTempFile("frame", ".png")
        ImageIO.write(image, "png", file)
        System.setProperty("camera.image", file.path)
        val app = RuntimeEnvironment.getApplication()
        UTSAndroid.appContext = app
        // Runs the scanning module's application hook, as an app start would.
        AppHookProxy().onCreate(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        UTSAndroid.uniActivity = activity
        shadowOf(app).grantPermissions("android.permission.CAMERA")
        // A trivial home page is registered and launched so that a page is open while the camera
        // runs.
        registerPage("pages/home", CreateVueComponent(Page::class.java, { VueComponentOptions(type = "page", setupFn = fun(_p: VueComponent): Any? = fun(): Any? = _cE("text", null, "home")) }, { i, r -> Page(i, r) }))
        UniRouter.reLaunch("/pages/home")
        val view = NativeView(activity, cameraElement)
        val camera = CameraInstance(view)
        camera.start("back")
        camera.setScanCode(true)
        // The ImageAnalysis used here sends a frame every 200 ms once an analyzer is set, so 300
        // ms of main-looper time covers one frame tick.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        camera.setScanCode(false)
        return view
    }

    @Test
    fun cameraFrameWithAQrCodeGivesItsTextAndAPhotoTakenThenHoldsTheFrame() {
        val matrix = QRCodeWriter().encode("TERM-0002", BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 240) for (y in 0 until 240) image.setRGB(x, y, if (matrix.get(x, y)) 0 else 0xFFFFFF)
        val detail = scan(image).events.first { it.type == "scancode" }.detail as UTSJSONObject
        assertEquals("1", detail["scanCodeStatus"])
        assertEquals("TERM-0002", detail["result"])
        // The scanner has closed the frame it read; the photo is still made of it.
        var path: String? = null
        cameraElement.takePhoto(CameraContextTakePhotoOptions(success = { path = it.tempImagePath }))
        val photo = ImageIO.read(File(path!!))
        assertEquals(240, photo.width)
        // Kotlin's infix and binds tighter than >, so this takes the blue byte. The corner lies in
        // the QR's white margin, so that byte is near 255.
        assertTrue(photo.getRGB(0, 0) and 0xFF > 240)
    }

    @Test
    fun frameListenerGetsEachFrameWithItsSize() {
        // A 240×120 image with no code; only its size matters here.
        scan(BufferedImage(240, 120, BufferedImage.TYPE_INT_RGB))
        val frames = mutableListOf<CameraContextOnCameraFrame>()
        cameraElement.setFrameCallback { frames.add(it) }
        cameraElement.startOnFrame()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        cameraElement.stopOnFrame()
        assertEquals(240, frames[0].width)
        assertEquals(120, frames[0].height)
        // Four bytes per pixel, as the frames are RGBA: 240 × 120 × 4 = 115200 bytes.
        assertEquals(240 * 120 * 4, frames[0].data.size)
    }
}
