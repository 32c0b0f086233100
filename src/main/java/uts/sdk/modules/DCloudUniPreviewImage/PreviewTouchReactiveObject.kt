/*
 * Wraps a PreviewTouch so that reads and writes of clientX and clientY go through the reactive
 * helpers. Getters pass the raw value and the readonly and shallow flags to _tRG. Setters check
 * __v_canSet, write the raw object, then report the key, old value and new value to _tRS. Because
 * the overridden properties work on __v_raw, the wrapper and the raw object stay in step.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PreviewTouchReactiveObject : PreviewTouch, IUTSReactive<PreviewTouch> {
    override var __v_raw: PreviewTouch
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The base constructor receives the raw coordinates, but the overridden properties below read
     * and write __v_raw instead.
     */
    constructor(__v_raw: PreviewTouch, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.clientX, __v_raw.clientY) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Clones share the same raw object and differ only in their flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PreviewTouchReactiveObject {
        return PreviewTouchReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var clientX: Number
        get() = _tRG(this.__v_raw, "clientX", this.__v_raw.clientX, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("clientX")) {
                return
            }
            var oldValue = this.__v_raw.clientX
            this.__v_raw.clientX = value
            _tRS(this.__v_raw, "clientX", oldValue, value)
        }
    override var clientY: Number
        get() = _tRG(this.__v_raw, "clientY", this.__v_raw.clientY, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("clientY")) {
                return
            }
            var oldValue = this.__v_raw.clientY
            this.__v_raw.clientY = value
            _tRS(this.__v_raw, "clientY", oldValue, value)
        }
}
