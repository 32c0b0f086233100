/*
 * Bundles three callbacks, close, showLoading and hideLoading, into an object the reactivity layer
 * can wrap. __v_create returns a ClConfirmBeforeCloseEventReactiveObject built from this event and
 * the given readonly, shallow and skip flags.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject

open class ClConfirmBeforeCloseEvent: UTSReactiveObject {
    var close: () -> Unit;
    var showLoading: () -> Unit;
    var hideLoading: () -> Unit;
    constructor(close: () -> Unit, showLoading: () -> Unit, hideLoading: () -> Unit){
        this.close = close
        this.showLoading = showLoading
        this.hideLoading = hideLoading
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ClConfirmBeforeCloseEventReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
