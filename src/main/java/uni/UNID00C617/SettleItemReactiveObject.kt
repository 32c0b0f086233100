/*
 * Turns a SettleItem into a reactive proxy in which every field accessor is routed to one raw
 * item. Reads pass the raw item, the field name, its current raw value and the readonly and
 * shallow flags to _tRG, and return whatever _tRG gives back. Writes ask __v_canSet first, then
 * store into the raw item and hand the field name with the old and new values to _tRS. Clones made
 * by __v_clone wrap the same raw item, so a write through any of them changes that one shared
 * SettleItem.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values given to the SettleItem constructor are taken from the raw item, but the overridden
 * accessors below do not use this object's own inherited state; they read and write __v_raw.
 */
class SettleItemReactiveObject(__v_raw: SettleItem, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : SettleItem(__v_raw.id, __v_raw.date, __v_raw.amountText, __v_raw.org, __v_raw.status, __v_raw.statusType), IUTSReactive<SettleItem> {
    override var __v_raw: SettleItem = __v_raw
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SettleItemReactiveObject {
        return SettleItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: String
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently: the raw id stays as it
            // was and _tRS is not called.
            if (!this.__v_canSet("id")) {
                return;
            }
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = value;
            _tRS(this.__v_raw, "id", oldValue, value);
        }
    override var date: String
        get() {
            return _tRG(this.__v_raw, "date", this.__v_raw.date, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("date")) {
                return;
            }
            val oldValue = this.__v_raw.date;
            this.__v_raw.date = value;
            _tRS(this.__v_raw, "date", oldValue, value);
        }
    override var amountText: String
        get() {
            return _tRG(this.__v_raw, "amountText", this.__v_raw.amountText, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("amountText")) {
                return;
            }
            // The old value is captured before the assignment so that _tRS receives the value from
            // before the write; for example, changing amountText from 10.00 to 12.50 gives _tRS
            // the pair 10.00 and 12.50.
            val oldValue = this.__v_raw.amountText;
            this.__v_raw.amountText = value;
            _tRS(this.__v_raw, "amountText", oldValue, value);
        }
    override var org: String
        get() {
            return _tRG(this.__v_raw, "org", this.__v_raw.org, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("org")) {
                return;
            }
            val oldValue = this.__v_raw.org;
            this.__v_raw.org = value;
            _tRS(this.__v_raw, "org", oldValue, value);
        }
    override var status: String
        get() {
            return _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("status")) {
                return;
            }
            val oldValue = this.__v_raw.status;
            this.__v_raw.status = value;
            _tRS(this.__v_raw, "status", oldValue, value);
        }
    override var statusType: String
        get() {
            return _tRG(this.__v_raw, "statusType", this.__v_raw.statusType, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("statusType")) {
                return;
            }
            val oldValue = this.__v_raw.statusType;
            this.__v_raw.statusType = value;
            _tRS(this.__v_raw, "statusType", oldValue, value);
        }
}
