/*
 * Sends confirm, tips and toast requests to the UiInstance registered in pageUiInstances under the
 * current router path. The loading indicator goes straight to the platform showLoading and
 * hideLoading calls instead.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class Ui {
    open fun getInstance(): UiInstance? {
        // Returns null when no instance is registered for the current path, and the safe calls
        // below then make each show method do nothing.
        return pageUiInstances.get(router.path());
    }
    open fun showConfirm(options: ClConfirmOptions) {
        getInstance()?.showConfirm?.invoke(options);
    }
    open fun showTips(message: String, callback: (close: String) -> Unit) {
        getInstance()?.showTips?.invoke(message, callback);
    }
    open fun showToast(options: ClToastOptions) {
        getInstance()?.showToast?.invoke(options);
    }
    open fun showLoading(title: String? = null, mask: Boolean? = null) {
        // A null title falls back to t("加载中") and a null mask to true, so showLoading() with no
        // arguments shows that text with a mask.
        io.dcloud.uniapp.extapi.showLoading(ShowLoadingOptions(title = (if (title != null) {
            title
        } else {
            t("加载中")
        }), mask = (if (mask != null) {
            mask
        } else {
            true
        })));
    }
    open fun hideLoading() {
        io.dcloud.uniapp.extapi.hideLoading(null);
    }
}
