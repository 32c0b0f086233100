// Stand-in for the runtime's toast and modal UI: kept as state that the screen prints, and the
// modal's buttons answer its callback when tapped.
package io.dcloud.uniapp.extapi

import android.os.Handler
import android.os.Looper
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object UniPrompt {
    var toast: ShowToastOptions? = null
    var modal: ShowModalOptions? = null

    /** The screen's lines for the toast and modal; button texts are what a tap names. */
    fun lines(): List<String> {
        val out = mutableListOf<String>()
        toast?.let { out.add("[toast] " + it.title) }
        modal?.let {
            out.add("[modal] " + (it.title ?: ""))
            if (!it.content.isNullOrEmpty()) {
                out.add("  " + it.content)
            }
            out.add("  [" + confirmText(it) + "]" + if (it.showCancel != false) "  [" + (it.cancelText ?: "取消") + "]" else "")
        }
        return out
    }

    /** Taps a modal button by its text; true if a modal took the tap. */
    fun tapText(text: String): Boolean {
        val m = modal ?: return false
        if (text == confirmText(m)) {
            answerModal(true)
            return true
        }
        if (m.showCancel != false && text == (m.cancelText ?: "取消")) {
            answerModal(false)
            return true
        }
        return false
    }

    fun answerModal(confirm: Boolean) {
        val m = modal ?: return
        modal = null
        val res = ShowModalSuccess(confirm = confirm, cancel = !confirm)
        m.success?.invoke(res)
        m.complete?.invoke(res)
    }

    private fun confirmText(m: ShowModalOptions) = m.confirmText ?: "确定"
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
