// Stand-in for the runtime's loading module result types (uni.showLoading/hideLoading).
package uts.sdk.modules.DCloudUniShowLoading

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSObject

interface ShowLoadingSuccess

interface ShowLoadingFail {
    var errCode: Number
    var errMsg: String
}

interface HideLoadingSuccess

interface HideLoadingFail {
    var errCode: Number
    var errMsg: String
}

open class ShowLoadingSuccessImpl : UTSObject(), ShowLoadingSuccess

open class ShowLoadingFailImpl(msg: String? = null) : UniError("uni-showLoading", 4, msg ?: "showLoading:fail"), ShowLoadingFail

open class HideLoadingSuccessImpl : UTSObject(), HideLoadingSuccess

open class HideLoadingFailImpl : UniError("uni-hideLoading", 4, "hideLoading:fail no page is open"), HideLoadingFail
