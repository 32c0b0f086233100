// Stand-in for the runtime's image picking and album saving. The "album" is a folder in the
// app's storage: saving copies a file into it, choosing takes its newest images (a host or test
// may put pictures there) and hands out temporary copies.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UTSArray
import java.io.File
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.CompressVideoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.MediaErrorImpl
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess

private val IMAGE_TYPES = mapOf("png" to "image/png", "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "gif" to "image/gif", "webp" to "image/webp")

/** The album folder in the app's storage. */
fun albumDir(): File = File(appContext().filesDir, "album").apply { mkdirs() }

val chooseImage = fun(options: ChooseImageOptions) {
    val images = (albumDir().listFiles() ?: arrayOf()).filter { IMAGE_TYPES.containsKey(it.extension.lowercase()) }
        .sortedByDescending { it.lastModified() }.take((options.count ?: 9).toInt())
    if (images.isEmpty()) {
        val err = MediaErrorImpl(1101001, "chooseImage:fail cancel")
        options.fail?.invoke(err)
        options.complete?.invoke(err)
        return
    }
    val tmp = File(appContext().cacheDir, "uni-image").apply { mkdirs() }
    val paths = UTSArray<String>()
    val files = UTSArray<ChooseImageTempFile>()
    for (img in images) {
        val copy = img.copyTo(File(tmp, "${System.currentTimeMillis()}-${img.name}"), true)
        paths.push(copy.absolutePath)
        files.push(ChooseImageTempFile(copy.absolutePath, copy.length(), copy.name, IMAGE_TYPES[img.extension.lowercase()]!!))
    }
    val res = ChooseImageSuccess("chooseImage:ok", paths, files)
    options.success?.invoke(res)
    options.complete?.invoke(res)
}

val saveImageToPhotosAlbum = fun(options: SaveImageToPhotosAlbumOptions) {
    val src = File(options.filePath)
    if (!src.isFile) {
        val err = MediaErrorImpl(1101003, "saveImageToPhotosAlbum:fail file not found")
        options.fail?.invoke(err)
        options.complete?.invoke(err)
        return
    }
    val dest = src.copyTo(File(albumDir(), src.name), true)
    val res = SaveImageToPhotosAlbumSuccess(dest.absolutePath)
    options.success?.invoke(res)
    options.complete?.invoke(res)
}

/** No video encoder runs on this host, so compressing always ends in fail. */
val compressVideo = fun(options: CompressVideoOptions) {
    val err = MediaErrorImpl(1101010, "compressVideo:fail no video encoder")
    options.fail?.invoke(err)
    options.complete?.invoke(err)
}
