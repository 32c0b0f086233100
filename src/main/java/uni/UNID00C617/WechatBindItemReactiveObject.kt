/*
 * Wraps a WechatBindItem so that reads and writes of its three fields go through reactive helpers,
 * while the values themselves stay in the wrapped raw object. Each getter reads from __v_raw and
 * passes the key, the value and the readonly and shallow flags to _tRG. Each setter first asks
 * __v_canSet, writes the raw field, then hands the old and new values to _tRS.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.boolean
import io.dcloud.uts.string

/**
 * The superclass constructor receives copies of the raw fields only because WechatBindItem
 * requires them. The overridden accessors never read those copies.
 */
class WechatBindItemReactiveObject(__v_raw: WechatBindItem, __v_isReadonly: boolean, __v_isShallow: boolean, __v_skip: boolean): WechatBindItem(__v_raw.id, __v_raw.deviceBrand, __v_raw.deviceModel), IUTSReactive<WechatBindItem> {
    override var __v_raw: WechatBindItem
    override var __v_isReadonly: boolean
    override var __v_isShallow: boolean
    override var __v_skip: boolean
    /**
     * Keeps the same raw object, so a clone with different flags shares its field values with this
     * wrapper.
     */
    override fun __v_clone(__v_isReadonly: boolean, __v_isShallow: boolean, __v_skip: boolean): WechatBindItemReactiveObject {
        return WechatBindItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: string
        set(value) {
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is captured before the write so that _tRS receives both the previous
            // and the new value.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
    override var deviceBrand: string
        set(value) {
            if (!this.__v_canSet("deviceBrand")) {
                return
            }
            val oldValue = this.__v_raw.deviceBrand
            this.__v_raw.deviceBrand = value
            _tRS(this.__v_raw, "deviceBrand", oldValue, value)
        }
        get() {
            return _tRG(this.__v_raw, "deviceBrand", this.__v_raw.deviceBrand, this.__v_isReadonly, this.__v_isShallow)
        }
    override var deviceModel: string
        set(value) {
            if (!this.__v_canSet("deviceModel")) {
                return
            }
            val oldValue = this.__v_raw.deviceModel
            this.__v_raw.deviceModel = value
            _tRS(this.__v_raw, "deviceModel", oldValue, value)
        }
        get() {
            return _tRG(this.__v_raw, "deviceModel", this.__v_raw.deviceModel, this.__v_isReadonly, this.__v_isShallow)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
