// Stand-in for the runtime's toast and modal UI: kept as state that the screen prints; the
// modal's buttons answer its callback.
package io.dcloud.uniapp.extapi

import android.os.Handler
import android.os.Looper
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object UniPrompt {
    var toast: ShowToastOptions? = null
    var modal: ShowModalOptions? = null

    fun answerModal(confirm: Boolean) {
        val m = modal ?: return
        modal = null
        // Unlike the runtime, this result never carries content, the edit box text that an
        // editable modal returns.
        val res = ShowModalSuccess(confirm = confirm, cancel = !confirm)
        m.success?.invoke(res)
        m.complete?.invoke(res)
    }
}

val showModal = fun(options: ShowModalOptions) {
    UniPrompt.modal = options
}

val showToast = fun(options: ShowToastOptions) {
    UniPrompt.toast = options
    Handler(Looper.getMainLooper()).postDelayed({
        if (UniPrompt.toast === options) {
            UniPrompt.toast = null
        }
    }, (options.duration ?: 1500).toLong())
    options.success?.invoke(Unit)
    options.complete?.invoke(Unit)
}

val hideToast = fun() {
    UniPrompt.toast = null
}
