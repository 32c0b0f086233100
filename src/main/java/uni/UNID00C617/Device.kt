package uni.UNID00C617

import android.os.Build
import uts.sdk.modules.DCloudUniScanCode.ScanCodeFail
import uts.sdk.modules.DCloudUniScanCode.ScanCodeOptions
import uts.sdk.modules.DCloudUniScanCode.ScanCodeSuccess
import uts.sdk.modules.DCloudUniScanCode.scanCode as uni_scanCode

/**
 * Opens the camera scanner for QR and bar codes.
 */
fun scanCode(onSuccess: (result: String) -> Unit, onFail: (message: String) -> Unit) {
    uni_scanCode(ScanCodeOptions(onlyFromCamera = false, success = fun(res: ScanCodeSuccess) {
        onSuccess(res.result)
    }, fail = fun(_err: ScanCodeFail) {
        onFail("扫码失败")
    }))
}
/**
 * No face-verification service is built in, so none is started.
 */
fun startFaceVerify(): Boolean {
    return false
}
fun getDeviceInfoText(): String {
    return "品牌：" + Build.BRAND + "\n型号：" + Build.MODEL + "\n系统：Android " + Build.VERSION.RELEASE
}
