/*
 * Reactive proxy over a raw Marker. Every property reads and writes __v_raw rather than its own
 * inherited fields, which are only filled from the raw values at construction. Getters pass the
 * raw value and the readonly and shallow flags to _tRG. Setters check __v_canSet, store the value
 * in the raw object, then report the old and new values to _tRS. __v_clone wraps the same raw
 * object with new flags, so changes made through any clone reach the same Marker.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import uts.sdk.modules.DCloudUniCamera.BarcodeInformation

class MarkerReactiveObject(__v_raw : Marker, __v_isReadonly : Boolean, __v_isShallow : Boolean, __v_skip : Boolean) : Marker (__v_raw.left, __v_raw.top, __v_raw.width, __v_raw.height, __v_raw.information), IUTSReactive<Marker> {
    override var __v_raw : Marker
    override var __v_isReadonly : Boolean
    override var __v_isShallow : Boolean
    override var __v_skip : Boolean
    override fun __v_clone(__v_isReadonly : Boolean, __v_isShallow : Boolean, __v_skip : Boolean) : MarkerReactiveObject {
        // Wraps __v_raw, not this proxy, so clones never stack one proxy on another.
        return MarkerReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var left : Number
        get() {
            return _tRG(this.__v_raw,"left",this.__v_raw.left, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns without any error, and the raw value stays unchanged.
            if (!this.__v_canSet("left")) {
                return
            }
            // The old value is read before it is overwritten so that _tRS receives both values.
            val oldValue = this.__v_raw.left
            this.__v_raw.left = value
            _tRS(this.__v_raw, "left", oldValue, value)
        }
    override var top : Number
        get() {
            return _tRG(this.__v_raw,"top",this.__v_raw.top, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("top")) {
                return
            }
            val oldValue = this.__v_raw.top
            this.__v_raw.top = value
            _tRS(this.__v_raw, "top", oldValue, value)
        }
    override var width : Number
        get() {
            return _tRG(this.__v_raw,"width",this.__v_raw.width, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("width")) {
                return
            }
            val oldValue = this.__v_raw.width
            this.__v_raw.width = value
            _tRS(this.__v_raw, "width", oldValue, value)
        }
    override var height : Number
        get() {
            return _tRG(this.__v_raw,"height",this.__v_raw.height, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("height")) {
                return
            }
            val oldValue = this.__v_raw.height
            this.__v_raw.height = value
            _tRS(this.__v_raw, "height", oldValue, value)
        }
    /**
     * information is nullable, so null is stored and reported like any other value.
     */
    override var information : BarcodeInformation?
        get() {
            return _tRG(this.__v_raw,"information",this.__v_raw.information, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("information")) {
                return
            }
            val oldValue = this.__v_raw.information
            this.__v_raw.information = value
            _tRS(this.__v_raw, "information", oldValue, value)
        }
    /**
     * The overridden properties have no initializers, so this block must set all four; the
     * constructor parameters share their names, hence the this. prefix.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
