/*
 * Holds the settings for a confirm dialog: a required title and message, optional callback and
 * beforeClose handlers, button texts, visibility flags and a duration. Every setting except title
 * and message defaults to null in the constructor. __v_create hands the object to
 * ClConfirmOptionsReactiveObject with the requested flags.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ClConfirmOptions: UTSReactiveObject {
    @JsonNotNull
    open var title: String
    @JsonNotNull
    open var message: String
    /**
     * callback receives a state string, and beforeClose receives an action string plus a
     * ClConfirmBeforeCloseEvent. The possible strings are decided by whoever calls these handlers.
     */
    open var callback: ((state: String) -> Unit)?
    open var beforeClose: ((action: String, event: ClConfirmBeforeCloseEvent) -> Unit)?
    open var confirmText: String?
    open var showConfirm: Boolean?
    open var cancelText: String?
    open var showCancel: Boolean?
    open var duration: Number?
    constructor(title: String, message: String, callback: ((state: String) -> Unit)? = null, beforeClose: ((action: String, event: ClConfirmBeforeCloseEvent) -> Unit)? = null, confirmText: String? = null, showConfirm: Boolean? = null, cancelText: String? = null, showCancel: Boolean? = null, duration: Number? = null){
        this.title = title
        this.message = message
        this.callback = callback
        this.beforeClose = beforeClose
        this.confirmText = confirmText
        this.showConfirm = showConfirm
        this.cancelText = cancelText
        this.showCancel = showCancel
        this.duration = duration
    }
    /**
     * The wrapper keeps this instance as its raw object, so writes made through the wrapper land
     * here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ClConfirmOptionsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
