/*
 * Gives a ShopDetail a reactive proxy whose nine field accessors all forward to one raw ShopDetail
 * held in __v_raw. A read hands the raw object, the field name, the raw value and the readonly and
 * shallow flags to _tRG, and returns its result. A write stops quietly when __v_canSet rejects the
 * field. Otherwise it saves the previous raw value, assigns the new one to the raw object and
 * passes both to _tRS. __v_clone reuses the same raw object, so proxies with different flags share
 * state.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * ShopDetail.__v_create builds this class around the instance it is called on. The constructor
 * arguments copied from the raw object only initialise inherited state, which the overridden
 * accessors bypass.
 */
class ShopDetailReactiveObject(__v_raw: ShopDetail, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : ShopDetail(__v_raw.id, __v_raw.code, __v_raw.name, __v_raw.alias, __v_raw.contact, __v_raw.phone, __v_raw.address, __v_raw.saasShopId, __v_raw.status), IUTSReactive<ShopDetail> {
    override var __v_raw: ShopDetail = __v_raw
    /**
     * Only the three flags change; the raw object is passed on rather than copied, so writes
     * through the clone show up in every proxy of it.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ShopDetailReactiveObject {
        return ShopDetailReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: String
        get() {
            // The caller gets _tRG's return value, which need not be the raw id itself.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("id")) {
                return;
            }
            // The three-step order matters: reading oldValue after the assignment would make _tRS
            // receive the new value twice.
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = value;
            _tRS(this.__v_raw, "id", oldValue, value);
        }
    override var code: String
        get() {
            return _tRG(this.__v_raw, "code", this.__v_raw.code, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("code")) {
                return;
            }
            val oldValue = this.__v_raw.code;
            this.__v_raw.code = value;
            _tRS(this.__v_raw, "code", oldValue, value);
        }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return;
            }
            val oldValue = this.__v_raw.name;
            this.__v_raw.name = value;
            _tRS(this.__v_raw, "name", oldValue, value);
        }
    override var alias: String
        get() {
            return _tRG(this.__v_raw, "alias", this.__v_raw.alias, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("alias")) {
                return;
            }
            val oldValue = this.__v_raw.alias;
            this.__v_raw.alias = value;
            _tRS(this.__v_raw, "alias", oldValue, value);
        }
    override var contact: String
        get() {
            return _tRG(this.__v_raw, "contact", this.__v_raw.contact, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("contact")) {
                return;
            }
            val oldValue = this.__v_raw.contact;
            this.__v_raw.contact = value;
            _tRS(this.__v_raw, "contact", oldValue, value);
        }
    override var phone: String
        get() {
            return _tRG(this.__v_raw, "phone", this.__v_raw.phone, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("phone")) {
                return;
            }
            val oldValue = this.__v_raw.phone;
            this.__v_raw.phone = value;
            _tRS(this.__v_raw, "phone", oldValue, value);
        }
    override var address: String
        get() {
            return _tRG(this.__v_raw, "address", this.__v_raw.address, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("address")) {
                return;
            }
            val oldValue = this.__v_raw.address;
            this.__v_raw.address = value;
            _tRS(this.__v_raw, "address", oldValue, value);
        }
    override var saasShopId: String
        get() {
            return _tRG(this.__v_raw, "saasShopId", this.__v_raw.saasShopId, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("saasShopId")) {
                return;
            }
            val oldValue = this.__v_raw.saasShopId;
            this.__v_raw.saasShopId = value;
            _tRS(this.__v_raw, "saasShopId", oldValue, value);
        }
    override var status: Number
        get() {
            return _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("status")) {
                return;
            }
            // Status is a Number, so a change from 1 to 2 reaches _tRS as old 1 and new 2, after
            // the raw status already holds 2.
            val oldValue = this.__v_raw.status;
            this.__v_raw.status = value;
            _tRS(this.__v_raw, "status", oldValue, value);
        }
}
