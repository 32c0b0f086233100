/*
 * Handles avatar and nickname changes for a profile page. An image picked through chooseImage goes
 * to saveAvatar, which uploads it, passes the URL to editAvatar, calls getUser().get(true) and
 * then calls onSaved. saveNickName runs the same await chain with editNickname after rejecting an
 * empty value. The uploading and saving refs stay true for the length of each chain and are reset
 * in finally. Errors are only logged, so onSaved runs only after every awaited step succeeds.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile

open class UserProfile(
    val onSaved: () -> Unit
) {

    // 上传状态
    open var uploading: Ref<Boolean> = ref(false)

    // 保存中状态
    open var saving: Ref<Boolean> = ref(false)

    // 选择头像
    open fun onChooseAvatar(e: UniEvent) {}

    // 从相册选择头像并保存
    open fun chooseAvatarByAlbum() {
        chooseImage(ChooseImageOptions(
            count = 1,
            sizeType = _uA("compressed"),
            sourceType = _uA("album", "camera"),
            success = fun(res: ChooseImageSuccess) {
                val files = res.tempFiles as UTSArray<ChooseImageTempFile>
                // A result with zero files stops here without starting an upload; with count = 1,
                // only the first file is used.
                if (numberEquals(files.length, 0)) return
                saveAvatar(files[0].path)
            }
        ))
    }

    // 保存头像
    open fun saveAvatar(path: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            val ui = useUi()
            ui.showLoading("上传中")
            uploading.value = true
            try {
                // Wraps the bare path in a temp-file object for uploadFile; only the path comes
                // from the caller, and the other arguments are fixed.
                val file = ChooseImageTempFile(path, 0, "", "")
                val url = await(uploadFile(file, getAttachmentUploadOptions()))
                // 调用业务后端保存头像地址
                await(editAvatar(EditAvatarParams(url)))
                // 刷新用户信息
                await(getUser().get(true))

                // 通知页面刷新
                onSaved()

            } catch (err: Throwable) {
                console.error("头像上传失败", err)
            } finally {
                // The finally block clears the uploading flag and hides the loading indicator on
                // both success and failure.
                uploading.value = false
                ui.hideLoading()
            }
        })
    }



    // 编辑昵称
    open fun saveNickName(value: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{

            // Only the exact empty string is rejected, so a value made only of spaces still
            // reaches editNickname.
            if (value == "") {
                val ui = useUi()
                ui.showToast(ClToastOptions(message = "昵称不能为空"))
                return@w
            }

            saving.value = true

            try {

                // 1. 调用业务后端修改昵称
                await(editNickname(EditNicknameParams(value)))

                // 2. 刷新用户信息
                await(getUser().get(true))

                // 3. 通知页面刷新
                onSaved()

            } catch (err: Throwable) {

                console.error("昵称修改失败", err)

            } finally {
                saving.value = false
            }
        })
    }


    // 获取昵称编辑弹窗参数
    open fun getNickNameEditorOptions(value: String): UTSJSONObject {
        // Plain options for a nickname editor popup; maxlength 20 limits input there, while
        // saveNickName itself does not check length.
        return _uO(
            "title" to "修改昵称",
            "value" to value,
            "placeholder" to "请输入昵称",
            "maxlength" to 20
        )
    }


}
