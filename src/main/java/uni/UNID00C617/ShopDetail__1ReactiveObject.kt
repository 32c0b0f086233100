/*
 * Reactive proxy over a raw ShopDetail__1. Every property read passes through _tRG with the
 * readonly and shallow flags. Every write first asks __v_canSet, then stores into __v_raw and
 * calls _tRS with the old and new value. The superclass constructor gets copies of the raw values,
 * but the overridden properties read and write only __v_raw. Several proxies over one raw object
 * therefore always see the same data.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ShopDetail__1ReactiveObject(override var __v_raw: ShopDetail__1, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : ShopDetail__1(__v_raw.id, __v_raw.code, __v_raw.name, __v_raw.ownerName, __v_raw.ownerCode, __v_raw.alias, __v_raw.contact, __v_raw.phone, __v_raw.address, __v_raw.saasShopId, __v_raw.status), IUTSReactive<ShopDetail__1> {
    /**
     * The clone keeps the same __v_raw with new flags, so writes through either proxy reach one
     * object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ShopDetail__1ReactiveObject {
        return ShopDetail__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses, the write is dropped silently: no exception, no _tRS call
            // and no change to the raw object.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before assignment so _tRS receives both sides; swapping the
            // steps would pass the new value twice.
            val oldValue = __v_raw.id
            __v_raw.id = value
            // By now the raw field already holds value.
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var code: String
        get() = _tRG(__v_raw, "code", __v_raw.code, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("code")) {
                return
            }
            val oldValue = __v_raw.code
            __v_raw.code = value
            _tRS(__v_raw, "code", oldValue, value)
        }
    override var name: String
        get() = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var ownerName: String
        get() = _tRG(__v_raw, "ownerName", __v_raw.ownerName, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("ownerName")) {
                return
            }
            val oldValue = __v_raw.ownerName
            __v_raw.ownerName = value
            _tRS(__v_raw, "ownerName", oldValue, value)
        }
    override var ownerCode: String
        get() = _tRG(__v_raw, "ownerCode", __v_raw.ownerCode, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("ownerCode")) {
                return
            }
            val oldValue = __v_raw.ownerCode
            __v_raw.ownerCode = value
            _tRS(__v_raw, "ownerCode", oldValue, value)
        }
    override var alias: String
        get() = _tRG(__v_raw, "alias", __v_raw.alias, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("alias")) {
                return
            }
            val oldValue = __v_raw.alias
            __v_raw.alias = value
            _tRS(__v_raw, "alias", oldValue, value)
        }
    override var contact: String
        get() = _tRG(__v_raw, "contact", __v_raw.contact, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("contact")) {
                return
            }
            val oldValue = __v_raw.contact
            __v_raw.contact = value
            _tRS(__v_raw, "contact", oldValue, value)
        }
    override var phone: String
        get() = _tRG(__v_raw, "phone", __v_raw.phone, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("phone")) {
                return
            }
            val oldValue = __v_raw.phone
            __v_raw.phone = value
            _tRS(__v_raw, "phone", oldValue, value)
        }
    override var address: String
        get() = _tRG(__v_raw, "address", __v_raw.address, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("address")) {
                return
            }
            val oldValue = __v_raw.address
            __v_raw.address = value
            _tRS(__v_raw, "address", oldValue, value)
        }
    /**
     * saasShopId is non-null here, as are the nine String fields before it.
     */
    override var saasShopId: String
        get() = _tRG(__v_raw, "saasShopId", __v_raw.saasShopId, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("saasShopId")) {
                return
            }
            val oldValue = __v_raw.saasShopId
            __v_raw.saasShopId = value
            _tRS(__v_raw, "saasShopId", oldValue, value)
        }
    /**
     * status is the only Number property; it follows the same guarded pattern as the String ones.
     */
    override var status: Number
        get() = _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
}
