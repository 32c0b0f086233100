/*
 * Holds the three callbacks a page registers so that Ui can pass confirm, tips and toast requests
 * on to it. All three are required at construction and, being var, can be replaced later.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class UiInstance : UTSObject {
    open var showConfirm: (options: ClConfirmOptions) -> Unit
    open var showTips: (message: String, callback: (close: String) -> Unit) -> Unit
    open var showToast: (options: ClToastOptions) -> Unit
    constructor(showConfirm: (options: ClConfirmOptions) -> Unit, showTips: (message: String, callback: (close: String) -> Unit) -> Unit, showToast: (options: ClToastOptions) -> Unit) : super() {
        this.showConfirm = showConfirm;
        this.showTips = showTips;
        this.showToast = showToast;
    }
}
