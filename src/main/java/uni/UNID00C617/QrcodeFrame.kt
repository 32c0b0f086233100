package uni.UNID00C617

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * A QR code as a square of modules: width modules a side, frameBuffer row by row (index
 * x + width * y), 1 for a dark module and 0 for a light one.
 */
open class QrcodeFrame(
    open var width: Number,
    open var frameBuffer: UTSArray<Number>
) : UTSObject()
