/*
 * Options for scanCode; every field is optional, and complete takes Any because it receives either
 * a ScanCodeSuccess or a ScanCodeFail.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ScanCodeOptions(
    /**
     * 是否只允许从相机扫码，不允许从相册选择图片
     */
    open var onlyFromCamera: Boolean? = null,
    /**
     * 扫码类型
     */
    open var scanType: UTSArray<String>? = null,
    /**
     * 接口调用成功的回调函数
     */
    open var success: ((ScanCodeSuccess) -> Unit)? = null,
    /**
     * 接口调用失败的回调函数
     */
    open var fail: ((ScanCodeFail) -> Unit)? = null,
    /**
     * 接口调用结束的回调函数
     */
    open var complete: ((result: Any) -> Unit)? = null

) : UTSObject()
