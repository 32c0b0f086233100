/*
 * Wraps a LedgerLog so that each of its six fields is read and written through the raw instance
 * using the reactive helpers from the uni-app Vue runtime. A read passes the field name, the
 * current raw value and the readonly and shallow flags to _tRG, and returns whatever _tRG gives
 * back. A write first asks __v_canSet, then stores the value into __v_raw, then hands the old and
 * new values to _tRS. The wrapper keeps no field values of its own, so every change lands on the
 * raw object and is seen by any other wrapper over it.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The raw field values go to the LedgerLog constructor only because that constructor requires
 * them; the overridden properties below never read those inherited copies.
 */
class LedgerLogReactiveObject(__v_raw: LedgerLog, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) :
    LedgerLog(__v_raw.id, __v_raw.orderId, __v_raw.payType, __v_raw.amount, __v_raw.status, __v_raw.time), IUTSReactive<LedgerLog> {
    override var __v_raw: LedgerLog
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Returns a new wrapper over the same raw LedgerLog with different flags, so both wrappers see
     * and change the same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LedgerLogReactiveObject {
        return LedgerLogReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", this.__v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently, with no error
            // and no call to _tRS.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is captured before the raw write so that _tRS receives both values;
            // the other five setters follow the same order.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var orderId: String
        get() {
            return _tRG(__v_raw, "orderId", this.__v_raw.orderId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("orderId")) {
                return
            }
            val oldValue = this.__v_raw.orderId
            this.__v_raw.orderId = value
            _tRS(__v_raw, "orderId", oldValue, value)
        }
    override var payType: String
        get() {
            return _tRG(__v_raw, "payType", this.__v_raw.payType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("payType")) {
                return
            }
            val oldValue = this.__v_raw.payType
            this.__v_raw.payType = value
            _tRS(__v_raw, "payType", oldValue, value)
        }
    override var amount: Number
        get() {
            return _tRG(__v_raw, "amount", this.__v_raw.amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("amount")) {
                return
            }
            val oldValue = this.__v_raw.amount
            this.__v_raw.amount = value
            _tRS(__v_raw, "amount", oldValue, value)
        }
    override var status: String
        get() {
            return _tRG(__v_raw, "status", this.__v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = this.__v_raw.status
            this.__v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var time: String
        get() {
            return _tRG(__v_raw, "time", this.__v_raw.time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("time")) {
                return
            }
            val oldValue = this.__v_raw.time
            this.__v_raw.time = value
            _tRS(__v_raw, "time", oldValue, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
