/*
 * Wraps the platform scanner so callers get only the decoded text or one fixed failure message.
 */
package uni.UNID00C617

import uts.sdk.modules.DCloudUniScanCode.ScanCodeFail
import uts.sdk.modules.DCloudUniScanCode.ScanCodeOptions
import uts.sdk.modules.DCloudUniScanCode.ScanCodeSuccess
import uts.sdk.modules.DCloudUniScanCode.scanCode as uni_scanCode

/**
 * Opens the camera scanner for QR and bar codes.
 */
fun scanCode(onSuccess: (result: String) -> Unit, onFail: (message: String) -> Unit) {
    // onlyFromCamera false also lets the user pick an image instead of the camera.
    uni_scanCode(ScanCodeOptions(onlyFromCamera = false, success = fun(res: ScanCodeSuccess) {
        onSuccess(res.result)
    }, fail = fun(_err: ScanCodeFail) {
        // The platform error detail is dropped.
        onFail("扫码失败")
    }))
}
