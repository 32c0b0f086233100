// Stand-in for the runtime's canvas module types (uni.createCanvasContextAsync).
package uts.sdk.modules.DCloudUniCanvas

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.UniImageElementImpl
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSObject

interface CanvasContext {
    fun createImage(): UniImageElementImpl
    fun getContext(type: String): CanvasRenderingContext2D?
    /** The canvas bitmap as a "data:image/png;base64,..." URL. */
    fun toDataURL(): String
}

open class CreateCanvasContextAsyncOptions(
    /** The id of a <canvas> the component rendered. */
    open var id: String,
    open var component: VueComponent? = null,
    open var success: ((context: CanvasContext) -> Unit)? = null,
    open var fail: ((err: UniError) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
