/*
 * Checks photo scanning by writing a BufferedImage to a temporary PNG and handing its path to
 * AndroidScannerImpl. A listener keeps the decoded codes or the failure message. The assertions
 * run right after the call, so the test relies on the listener being called before
 * processScanBarCodeWithPhoto returns.
 */
package uts.sdk.modules.DCloudUniBarcodeScanning

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uts.sdk.modules.DCloudUniCamera.AndroidPhotoScannerOptions
import uts.sdk.modules.DCloudUniCamera.AndroidScannerListener
import uts.sdk.modules.DCloudUniCamera.BarcodeInformation
import uts.sdk.modules.DCloudUniCamera.ScreenShot

@RunWith(RobolectricTestRunner::class)
class ScannerTest {
    /**
     * JUnit builds a new instance for each test, so both fields start null in every test.
     */
    private var found: UTSArray<BarcodeInformation>? = null
    private var failure: String? = null

    private fun scanPhoto(image: BufferedImage) {
        UTSAndroid.appContext = RuntimeEnvironment.getApplication()
        val file = File.createTempFile("scan", ".png")
        ImageIO.write(image, "png", file)
        AndroidScannerImpl().processScanBarCodeWithPhoto(AndroidPhotoScannerOptions(RuntimeEnvironment.getApplication(), file.path, _uA("qrCode"), object : AndroidScannerListener {
            override fun onScanSuccess(barcodeInformation: UTSArray<BarcodeInformation>, screenShot: ScreenShot?) {
                found = barcodeInformation
            }
            override fun onScanFailure(error: String) {
                failure = error
            }
        }))
    }

    @Test
    fun decodesAQrPhoto() {
        // The 240×240 bit matrix becomes pixels: set modules are black (0) and the others white
        // (0xFFFFFF).
        val matrix = QRCodeWriter().encode("TERM-0001", BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 240) for (y in 0 until 240) image.setRGB(x, y, if (matrix.get(x, y)) 0 else 0xFFFFFF)
        scanPhoto(image)
        assertNull(failure)
        assertEquals("TERM-0001", found!![0].result)
        assertEquals("QR_CODE", found!![0].scanType)
    }

    @Test
    fun photoWithNoCodeFails() {
        // A new TYPE_INT_RGB image is all black, so it holds no code to find.
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        scanPhoto(image)
        assertNull(found)
        assertEquals("no barcode found", failure)
    }
}
