// Stand-in for the runtime's window around the pages: the top page with its title, the dialog
// pages over it, the tab bar, a toast and a modal, as text lines; tabs and modal buttons are
// numbered (#N) with the page's elements.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.extapi.UniPrompt
import io.dcloud.uniapp.vue.Screen

object UniScreen {
    fun render(): String {
        Screen.begin()
        val sb = StringBuilder()
        val page = UniRouter.currentPage()
        if (page == null) {
            sb.append("(no page)\n")
        } else {
            sb.append("== /").append(page.route).append("  ").append(UniRouter.titleOf(page)).append(" ==\n")
            page.instance?.let { sb.append(Screen.renderMore(it)) }
            for (d in page.systemDialogPages + page.dialogPages) {
                val dialog = d as UniPageImpl
                sb.append("-- dialog ").append(dialog.route).append(" --\n")
                dialog.instance?.let { sb.append(Screen.renderMore(it, 1)) }
            }
            if (UniRouter.isTabPage(page.path)) {
                val tabs = UniRouter.tabBar.map {
                    val path = it["pagePath"] as String
                    val text = it["text"] as String? ?: path
                    val n = Screen.addTarget(text) { UniRouter.switchTab(path) }
                    (if (UniRouter.normalize(path) == page.path) "*" else "") + "#$n $text"
                }
                sb.append("[tabbar] ").append(tabs.joinToString(" | ")).append('\n')
            }
        }
        UniPrompt.toast?.let { sb.append("[toast] ").append(it.title).append('\n') }
        UniPrompt.modal?.let {
            sb.append("[modal] ").append(it.title ?: "").append('\n')
            if (!it.content.isNullOrEmpty()) {
                sb.append("  ").append(it.content).append('\n')
            }
            val confirm = it.confirmText ?: "确定"
            sb.append("  #").append(Screen.addTarget(confirm) { UniPrompt.answerModal(true) }).append(" [").append(confirm).append("]")
            if (it.showCancel != false) {
                val cancel = it.cancelText ?: "取消"
                sb.append("  #").append(Screen.addTarget(cancel) { UniPrompt.answerModal(false) }).append(" [").append(cancel).append("]")
            }
            sb.append('\n')
        }
        return sb.toString()
    }
}
