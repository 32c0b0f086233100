// Stand-in for the runtime's media module types (uni.chooseImage, uni.saveImageToPhotosAlbum).
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

interface IMediaError {
    var errCode: Number
    var errMsg: String
}

open class MediaErrorImpl(errCode: Number, errMsg: String) : UniError("uni-media", errCode, errMsg), IMediaError

open class ChooseImageOptions(
    open var count: Number? = 9,
    open var sizeType: UTSArray<String>? = null,
    open var sourceType: UTSArray<String>? = null,
    open var albumMode: String? = null,
    open var success: ((res: ChooseImageSuccess) -> Unit)? = null,
    open var fail: ((err: IMediaError) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class ChooseImageTempFile(
    open var path: String,
    open var size: Number,
    open var name: String,
    open var type: String,
) : UTSObject()

open class ChooseImageSuccess(
    open var errMsg: String,
    open var tempFilePaths: UTSArray<String>,
    /** A UTSArray<ChooseImageTempFile>. */
    open var tempFiles: Any,
) : UTSObject()

open class SaveImageToPhotosAlbumOptions(
    open var filePath: String,
    open var success: ((res: SaveImageToPhotosAlbumSuccess) -> Unit)? = null,
    open var fail: ((err: IMediaError) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

/** path: where the album copy was written. */
open class SaveImageToPhotosAlbumSuccess(open var path: String) : UTSObject()

/**
 * Takes no bitrate, fps or resolution, unlike uni-app's compressVideo options, which accept them.
 */
open class CompressVideoOptions(
    open var src: String,
    /** "low", "medium" or "high". */
    open var quality: String? = null,
    open var success: ((res: CompressVideoSuccess) -> Unit)? = null,
    open var fail: ((err: IMediaError) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class CompressVideoSuccess(
    open var tempFilePath: String,
    /** Size in KB. */
    open var size: Number,
) : UTSObject()
