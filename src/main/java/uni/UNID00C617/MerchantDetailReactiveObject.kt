/*
 * Makes a MerchantDetail observable by forwarding each of its six string fields to a wrapped raw
 * instance. The constructor seeds the superclass with the raw values and stores the raw object and
 * three flags. After that, each getter hands the key, the raw value and the readonly and shallow
 * flags to _tRG and returns its result. Each setter asks __v_canSet first, keeps the old value,
 * writes the raw object and passes key, old and new value to _tRS. Clones share the raw object, so
 * every wrapper over it sees the same data.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MerchantDetailReactiveObject: MerchantDetail, IUTSReactive<MerchantDetail> {
    override var __v_raw: MerchantDetail
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Only the flags change, not the raw object, so a readonly clone still reads values that
     * another wrapper writes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MerchantDetailReactiveObject {
        return MerchantDetailReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    constructor(__v_raw: MerchantDetail, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.code, __v_raw.name, __v_raw.shortName, __v_raw.contact, __v_raw.phone, __v_raw.servicePhone) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var code: String
        get(): String {
            return _tRG(__v_raw, "code", __v_raw.code, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: the raw value
            // stays and _tRS is not called.
            if (!__v_canSet("code")) {
                return
            }
            // Read before the write so _tRS receives both values; for code going from "A1" to "B2"
            // it gets oldValue "A1" and value "B2".
            val oldValue = __v_raw.code
            __v_raw.code = value
            _tRS(__v_raw, "code", oldValue, value)
        }
    override var name: String
        get(): String {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var shortName: String
        get(): String {
            return _tRG(__v_raw, "shortName", __v_raw.shortName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("shortName")) {
                return
            }
            val oldValue = __v_raw.shortName
            __v_raw.shortName = value
            _tRS(__v_raw, "shortName", oldValue, value)
        }
    override var contact: String
        get(): String {
            return _tRG(__v_raw, "contact", __v_raw.contact, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("contact")) {
                return
            }
            val oldValue = __v_raw.contact
            __v_raw.contact = value
            _tRS(__v_raw, "contact", oldValue, value)
        }
    override var phone: String
        get(): String {
            return _tRG(__v_raw, "phone", __v_raw.phone, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("phone")) {
                return
            }
            val oldValue = __v_raw.phone
            __v_raw.phone = value
            _tRS(__v_raw, "phone", oldValue, value)
        }
    override var servicePhone: String
        get(): String {
            return _tRG(__v_raw, "servicePhone", __v_raw.servicePhone, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("servicePhone")) {
                return
            }
            val oldValue = __v_raw.servicePhone
            __v_raw.servicePhone = value
            _tRS(__v_raw, "servicePhone", oldValue, value)
        }
}
