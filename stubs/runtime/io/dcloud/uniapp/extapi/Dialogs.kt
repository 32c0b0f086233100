// Stand-in for the runtime's APIs shown as system dialog pages: loading (the loading module's
// own functions) and image preview (the "uni:previewImage" page, which asks for its options).
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniShowLoading.HideLoadingOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.DCloudUniShowLoading.hideLoading as loadingModuleHide
import uts.sdk.modules.DCloudUniShowLoading.showLoading as loadingModuleShow

val showLoading = fun(options: ShowLoadingOptions?): UniPage? {
    return loadingModuleShow(options)
}

val hideLoading = fun(options: HideLoadingOptions?) {
    loadingModuleHide(options)
}

val previewImage = fun(options: PreviewImageOptions) {
    val onLoad = fun() {
        `$emit`("__onPreviewLoadCallback", _uO("urls" to options.urls, "current" to options.current, "indicator" to options.indicator, "loop" to options.loop,
            "longPressActions" to options.longPressActions?.let { JSON.parseObject(JSON.stringify(it)) }))
    }
    `$once`("__onPreviewLoad", onLoad)
    openDialogPage(OpenDialogPageOptions(url = "uni:previewImage", fail = fun(err: OpenDialogPageFail) {
        `$off`("__onPreviewLoad", onLoad)
        val e = UniError("uni-previewImage", 4, "previewImage:fail " + err.errMsg)
        options.fail?.invoke(e)
        options.complete?.invoke(e)
    }, success = fun(_res: Any) {
        val res = UTSObject()
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }))
}
