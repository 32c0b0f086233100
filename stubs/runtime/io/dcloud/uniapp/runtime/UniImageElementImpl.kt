// Stand-in for the runtime's image element used by canvas drawing: setting src loads the picture
// (an app asset path like "/static/x.png", or a file path) and then calls onload or onerror.
package io.dcloud.uniapp.runtime

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.dcloud.uts.UTSAndroid
import java.io.File

open class UniImageElementImpl {
    open var onload: (() -> Unit)? = null
    open var onerror: (() -> Unit)? = null
    var bitmap: Bitmap? = null
    open var src: String = ""
        set(value) {
            field = value
            bitmap = load(value)
            if (bitmap != null) onload?.invoke() else onerror?.invoke()
        }

    private fun load(path: String): Bitmap? {
        return try {
            val file = File(path)
            if (file.isFile) {
                BitmapFactory.decodeFile(path)
            } else {
                (UTSAndroid.getAppContext() as Context).assets.open(path.trimStart('/')).use { BitmapFactory.decodeStream(it) }
            }
        } catch (e: Exception) {
            null
        }
    }
}
