package uni.UNID00C617

import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import io.dcloud.uts.UTSArray

/**
 * Encodes text as a QR code with the error correction level ecc ("L", "M", "Q" or "H").
 */
fun generateFrame(text: String, ecc: String): QrcodeFrame {
    val matrix = Encoder.encode(text, ErrorCorrectionLevel.valueOf(ecc), mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")).matrix
    val n = matrix.width
    val frameBuffer = UTSArray<Number>()
    for (y in 0 until n) {
        for (x in 0 until n) {
            frameBuffer.add(if (matrix.get(x, y).toInt() == 1) 1 else 0)
        }
    }
    return QrcodeFrame(n, frameBuffer)
}
