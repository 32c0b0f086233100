package uni.UNID00C617

import android.os.Build

/**
 * No face-verification service is built in, so none is started.
 */
fun startFaceVerify(): Boolean {
    return false
}
fun getDeviceInfoText(): String {
    return "品牌：" + Build.BRAND + "\n型号：" + Build.MODEL + "\n系统：Android " + Build.VERSION.RELEASE
}
