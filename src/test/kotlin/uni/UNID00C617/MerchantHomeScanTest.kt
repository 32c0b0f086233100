/*
 * Checks the scan shortcut on the merchant home by pointing the app's camera at a generated image.
 * The image is passed through the camera.image system property. A QR code's text shows as the scan
 * result. An image with no code leaves the scanner dialog open, and backing out of it shows the
 * failure toast.
 */
package uni.UNID00C617

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MerchantHomeScanTest {
    private val app = AppSession()

    @After
    fun tearDown() {
        // The property is process-wide, so it is cleared so that later tests do not scan a
        // leftover image.
        System.clearProperty("camera.image")
        app.stop()
    }

    /** Points the camera at a 240 px image holding text as a QR code, or no code for null. */
    private fun cameraSees(text: String?) {
        // A new TYPE_INT_RGB image is all zeros, so with null text the camera sees plain black and
        // no code.
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        if (text != null) {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
            // Dark modules become black (0) and light ones white (0xFFFFFF), one pixel per matrix
            // cell at 240 × 240.
            for (x in 0 until 240) for (y in 0 until 240) image.setRGB(x, y, if (matrix.get(x, y)) 0 else 0xFFFFFF)
        }
        val file = File.createTempFile("camera", ".png")
        ImageIO.write(image, "png", file)
        System.setProperty("camera.image", file.path)
    }

    @Test
    fun scanShowsTheCodesTextAndCancellingAnImageWithNoCodeShowsTheFailure() {
        app.login()
        app.cmd("tap 示例餐饮")
        cameraSees("TERM-0002")
        app.cmd("tap 扫一扫")
        // The scan finishes asynchronously, so the result shows only after the wait; by then the
        // scanCode dialog must be gone.
        val found = app.cmd("wait 1000")
        assertTrue(found, found.contains("扫码结果：TERM-0002") && !found.contains("uni:scanCode"))
        cameraSees(null)
        val scanning = app.cmd("tap 扫一扫")
        // With no code in the image the scanner stays open as a uni:scanCode dialog.
        assertTrue(scanning, app.cmd("wait 1000").contains("-- dialog uni:scanCode"))
        // Backing out of the open scanner is the cancel; it must close the dialog and show the
        // failure toast.
        val cancelled = app.cmd("back")
        assertTrue(cancelled, cancelled.contains("扫码失败") && !cancelled.contains("uni:scanCode"))
    }
}
