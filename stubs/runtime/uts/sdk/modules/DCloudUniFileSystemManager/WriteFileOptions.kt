// Stand-in for the runtime's file system manager types (uni.getFileSystemManager().writeFile).
package uts.sdk.modules.DCloudUniFileSystemManager

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSObject

interface IFileSystemManagerFail {
    var errCode: Number
    var errMsg: String
}

open class FileSystemManagerFailImpl(errCode: Number, errMsg: String) : UniError("uni-fileSystemManager", errCode, errMsg), IFileSystemManagerFail

open class FileManagerSuccessResult(open var errMsg: String) : UTSObject()

open class WriteFileOptions(
    open var filePath: String,
    /** Text, decoded by encoding ("utf-8"/"utf8", "base64", "hex", "binary"/"latin1"). */
    open var data: String,
    open var encoding: String = "utf-8",
    open var success: ((res: FileManagerSuccessResult) -> Unit)? = null,
    open var fail: ((err: IFileSystemManagerFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

/**
 * Declares only writeFile; uni-app's FileSystemManager also has readFile, mkdir, unlink and more.
 */
interface FileSystemManager {
    fun writeFile(options: WriteFileOptions)
}
