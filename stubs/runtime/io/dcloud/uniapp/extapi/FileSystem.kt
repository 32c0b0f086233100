// Stand-in for the runtime's uni.env paths and file system manager, on the app's storage.
package io.dcloud.uniapp.extapi

import android.util.Base64
import java.io.File
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManagerFailImpl
import uts.sdk.modules.DCloudUniFileSystemManager.WriteFileOptions

object env {
    /** A writable folder of the app's own. */
    val USER_DATA_PATH: String
        get() = File(appContext().filesDir, "usr").apply { mkdirs() }.absolutePath
}

private object FileSystemManagerImpl : FileSystemManager {
    override fun writeFile(options: WriteFileOptions) {
        val res: Any = try {
            // Any encoding other than base64, hex, binary and latin1, such as utf16le or ucs2, is
            // written as UTF-8 here, unlike the runtime's manager, which converts to those
            // encodings.
            val bytes = when (options.encoding.lowercase()) {
                "base64" -> Base64.decode(options.data, Base64.DEFAULT)
                "hex" -> options.data.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
                "binary", "latin1" -> options.data.toByteArray(Charsets.ISO_8859_1)
                else -> options.data.toByteArray(Charsets.UTF_8)
            }
            val file = File(options.filePath)
            file.parentFile?.mkdirs()
            file.writeBytes(bytes)
            FileManagerSuccessResult("writeFile:ok")
        } catch (e: Exception) {
            FileSystemManagerFailImpl(1300002, "writeFile:fail " + e.message)
        }
        if (res is FileSystemManagerFailImpl) options.fail?.invoke(res) else options.success?.invoke(res as FileManagerSuccessResult)
        options.complete?.invoke(res)
    }
}

val getFileSystemManager = fun(): FileSystemManager {
    return FileSystemManagerImpl
}
