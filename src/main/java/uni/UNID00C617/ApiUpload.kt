/*
 * Builds the upload target from the configured base URL and uploads picked images with the user's
 * token. uploadFile wraps the platform's callback upload in a promise. A body whose code is not
 * the success code shows a toast and rejects, and a transport failure rejects. Otherwise the
 * promise resolves with the body's data string.
 */
package uni.UNID00C617

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile

/**
 * Attachments (avatars, complaint pictures) go to the upload API as the multipart field "file".
 */
fun getAttachmentUploadOptions(): UploadOptions {
    // attachmentUploadOptions evaluates this once, when the file's values are initialised, so it
    // keeps the base URL as read at that moment.
    return UploadOptions(url = config__1.baseUrl + "/app/base/upload", name = "file")
}
@JvmField
val attachmentUploadOptions = getAttachmentUploadOptions()
/**
 * Uploads one file and resolves with the stored path the server answers with.
 */
fun uploadFile(file: ChooseImageTempFile, options: UploadOptions): UTSPromise<String> {
    return UTSPromise<String>(fun(resolve, reject) {
        val header = _uO()
        val token = useStore().user.token
        // An absent or empty token sends no Authorization header, rather than an empty one.
        if (token != null && token != "") {
            header["Authorization"] = token
        }
        uni_uploadFile(UploadFileOptions(url = options.url, filePath = file.path, name = options.name ?: "file", header = header, success = fun(res: UploadFileSuccess) {
            // Success is judged from the code in the body, not from the HTTP status.
            val body = JSON.parseValue(res.data) as UTSJSONObject?
            val code = body?.get("code") as Number?
            if (code == null || code.toInt() != SUCCESS_CODE.toInt()) {
                // When the body carries no message, the fixed upload-failed text is shown instead.
                val message = (body?.get("message") as String?) ?: "上传失败"
                useUi().showToast(ClToastOptions(message = message))
                // Rejects with the body's code, or with the HTTP status when the body gives no
                // code.
                reject(RequestError(code ?: res.statusCode, message))
                return
            }
            // Reached only with a non-null body, since a null body leaves code null and returns
            // above.
            resolve(body!!.get("data") as String)
        }, fail = fun(err: UploadFileFail) {
            // Transport failures reject without showing a toast.
            reject(RequestError(err.errCode, "上传失败"))
        }))
    })
}
