/*
 * Wraps a Speed so that reads and writes of x and y pass through the reactive helpers. Getters
 * hand the raw value with the readonly and shallow flags to _tRG. Setters, when __v_canSet allows
 * the key, write __v_raw and pass the key, old value and new value to _tRS.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SpeedReactiveObject : Speed, IUTSReactive<Speed> {
    override var __v_raw: Speed
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: Speed, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.x, __v_raw.y) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone wraps the same raw Speed, so writes through either copy reach one object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SpeedReactiveObject {
        return SpeedReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var x: Number
        get() = _tRG(this.__v_raw, "x", this.__v_raw.x, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // A refused key is dropped silently, leaving __v_raw unchanged and _tRS uncalled.
            if (!__v_canSet("x")) {
                return
            }
            var oldValue = this.__v_raw.x
            this.__v_raw.x = value
            _tRS(this.__v_raw, "x", oldValue, value)
        }
    override var y: Number
        get() = _tRG(this.__v_raw, "y", this.__v_raw.y, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("y")) {
                return
            }
            var oldValue = this.__v_raw.y
            this.__v_raw.y = value
            _tRS(this.__v_raw, "y", oldValue, value)
        }
}
