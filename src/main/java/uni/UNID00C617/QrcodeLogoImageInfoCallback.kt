/*
 * Captures a number, the options, a width, a canvas context and an image. When invoked with an
 * image-info result, it passes all of them along with that result to drawQrcodeLogo and returns
 * whatever that call returns.
 */
package uni.UNID00C617

import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.UniImageElementImpl
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess

class QrcodeLogoImageInfoCallback(
    private val number: Number,
    private val options: QrcodeOptions,
    private val width: Number,
    private val context: CanvasRenderingContext2D,
    private val image: UniImageElementImpl
) : Function1<GetImageInfoSuccess, Any?> {
    override fun invoke(args: GetImageInfoSuccess): Any? {
        return drawQrcodeLogo(number, options, width, context, image, args)
    }
}
