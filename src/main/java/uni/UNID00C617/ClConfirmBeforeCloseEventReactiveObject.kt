/*
 * Reactive wrapper for ClConfirmBeforeCloseEvent that keeps the raw event and three flags. It
 * overrides no property, so close, showLoading and hideLoading hold whatever the raw event held
 * when the wrapper was built.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive

internal class ClConfirmBeforeCloseEventReactiveObject: ClConfirmBeforeCloseEvent, IUTSReactive<ClConfirmBeforeCloseEvent> {
    override var __v_raw: ClConfirmBeforeCloseEvent
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: ClConfirmBeforeCloseEvent, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.close, __v_raw.showLoading, __v_raw.hideLoading) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Creates a sibling wrapper over the same raw event. It takes the raw's current callbacks, not
     * any that were reassigned on this wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ClConfirmBeforeCloseEventReactiveObject {
        return ClConfirmBeforeCloseEventReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
