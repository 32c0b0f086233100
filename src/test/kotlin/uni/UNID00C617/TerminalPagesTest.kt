/*
 * Exercises the merchant's terminal pages through AppSession's text screens: the shop filter, the
 * rename dialog, the QR page a terminal opens, the home receipt QR saved to the album, and a
 * locked terminal. The album test decodes the saved PNG with ZXing, so it checks the drawn code
 * and not only the screen text.
 */
package uni.UNID00C617

import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The terminal list with its type tabs and shop filter, the rename dialog and the receipt QR page. */
@RunWith(RobolectricTestRunner::class)
class TerminalPagesTest {
    private val app = AppSession()

    @After
    fun tearDown() = app.stop()

    /**
     * Logs in, picks the merchant and opens terminal management, then returns the list screen.
     */
    private fun terminals(): String {
        app.login()
        app.cmd("tap 示例餐饮")
        return app.cmd("tap 终端管理")
    }

    @Test
    fun shopFilterNarrowsTheMerchantsTerminals() {
        val all = terminals()
        // Unfiltered, the list shows the all-shops label, terminals from different shops and one
        // terminal not bound to any shop.
        assertTrue(all, all.contains("全部门店") && all.contains("T00000001") && all.contains("T00000004") && all.contains("未绑定门店"))
        app.cmd("tap 全部门店")
        val shop = app.cmd("tap 解放路店")
        assertTrue(shop, shop.contains("T00000003") && shop.contains("收款码牌") && shop.contains("已锁定"))
        // Picking that shop must hide terminal T00000001.
        assertFalse(shop, shop.contains("T00000001"))
    }

    @Test
    fun renameRefusesAnEmptyNameAndSavesANewOne() {
        terminals()
        app.cmd("tap #6")
        // No text after the field number clears the name.
        app.cmd("input #11 ")
        val empty = app.cmd("tap 保存")
        assertTrue(empty, empty.contains("请输入终端名") && empty.contains("编辑终端名"))
        app.cmd("input #11 收银台二号")
        val saved = app.cmd("tap 保存")
        assertTrue(saved, saved.contains("收银台二号") && !saved.contains("编辑终端名"))
    }

    @Test
    fun receiptQrPageDrawsTheTerminalsPayLink() {
        terminals()
        val qr = app.cmd("tap #8")
        assertTrue(qr, qr.startsWith("== /pages/sub/finance/qrcode") && qr.contains("https://pay.example.com/qr/QR0002") && qr.contains("SN：QR0002") && qr.contains("人民路店"))
    }

    @Test
    fun homeReceiptQrDrawsTheFirstQrTerminalsLinkAndSavesItToTheAlbum() {
        app.login()
        app.cmd("tap 示例餐饮")
        val qr = app.cmd("tap #7")
        assertTrue(qr, qr.contains("QR 33x33: https://pay.example.com/qr/QR0002") && qr.contains("SN：QR0002") && qr.contains("保存收款码到相册"))
        val saved = app.cmd("tap 保存收款码到相册")
        assertTrue(saved, saved.contains("已保存到相册"))
        val album = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, "album")
        val picture = javax.imageio.ImageIO.read(album.listFiles()!!.single { it.name.startsWith("merchant-qrcode-") && it.name.endsWith(".png") })
        // The card is 750 units wide; its QR area is 390 units square at (180, 272).
        val unit = picture.width / 750.0
        val (left, top, size) = listOf(180, 272, 390).map { (it * unit).toInt() }
        val pixels = picture.getRGB(left, top, size, size, null, 0, size)
        val bits = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(size, size, pixels)))
        // PURE_BARCODE tells ZXing that the region holds only the code, so it reads the module
        // grid from the code's bounding box instead of searching for finder patterns.
        assertEquals("https://pay.example.com/qr/QR0002", QRCodeReader().decode(bits, mapOf(DecodeHintType.PURE_BARCODE to true)).text)
    }

    @Test
    fun lockedTerminalHasNoRenameAndTheServerRefusesIt() {
        val list = terminals()
        // In the list text, the locked terminal's name line is followed straight by element #9, so
        // no rename control sits beside it.
        assertTrue(list, list.contains("终端名 前台码牌\n#9\n  qr-code-line"))
        val (_, error) = settle(editTerminalAlias("t3", "前台"))
        assertEquals("该终端不可编辑", getErrorMessage(error!!, ""))
    }
}
