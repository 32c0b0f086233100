/*
 * Wraps a ComplaintRecord so that field reads and writes go to a shared raw record through the
 * uni-app reactive helpers, not to the wrapper's own state. Each getter passes the raw record's
 * current value and the readonly and shallow flags to _tRG and returns its result. Each setter
 * first asks __v_canSet, then writes the raw record and passes the old and new values to _tRS.
 * Clones wrap the same raw record, so every wrapper over it sees the same data.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Subclasses ComplaintRecord so it can be used wherever a record is expected, and overrides each
 * of the eighteen fields passed to its constructor so they read and write __v_raw.
 */
class ComplaintRecordReactiveObject: ComplaintRecord, IUTSReactive<ComplaintRecord> {
    /**
     * The wrapped record that every accessor reads and writes; it is held by reference, so changes
     * made through this wrapper appear on the original object, and the reverse.
     */
    override var __v_raw: ComplaintRecord
    /**
     * The readonly and shallow flags are passed to _tRG on every read; __v_skip is only stored
     * here and handed on to clones.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Builds a new wrapper around the same __v_raw with the given flags, so a write through either
     * wrapper changes the one shared record.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ComplaintRecordReactiveObject {
        return ComplaintRecordReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * id is the only non-nullable field; every other property below repeats the same get and set
     * steps with a nullable type.
     */
    override var id: String
        get() {
            // Reads __v_raw.id at the moment of the call, not the value handed to the superclass
            // constructor, so later changes to the raw record show up here.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet returns false the assignment is dropped silently: no exception is
            // thrown, the raw record keeps its value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value has to be captured before the overwrite, or _tRS would receive the new
            // value twice; setting id from "a" to "b" passes "a" then "b".
            val oldValue = __v_raw.id
            __v_raw.id = value
            // _tRS runs only after the raw record already holds the new value.
            _tRS(__v_raw, "id", oldValue, value)
        }
    /**
     * A null is read and written in the same way as any other value; the getter and setter do no
     * null check or default.
     */
    override var complaintTime: String?
        get() {
            return _tRG(__v_raw, "complaintTime", __v_raw.complaintTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("complaintTime")) {
                return
            }
            val oldValue = __v_raw.complaintTime
            __v_raw.complaintTime = value
            _tRS(__v_raw, "complaintTime", oldValue, value)
        }
    override var complaintType: String?
        get() {
            return _tRG(__v_raw, "complaintType", __v_raw.complaintType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("complaintType")) {
                return
            }
            val oldValue = __v_raw.complaintType
            __v_raw.complaintType = value
            _tRS(__v_raw, "complaintType", oldValue, value)
        }
    override var complaintNo: String?
        get() {
            return _tRG(__v_raw, "complaintNo", __v_raw.complaintNo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("complaintNo")) {
                return
            }
            val oldValue = __v_raw.complaintNo
            __v_raw.complaintNo = value
            _tRS(__v_raw, "complaintNo", oldValue, value)
        }
    override var complaintMchId: String?
        get() {
            return _tRG(__v_raw, "complaintMchId", __v_raw.complaintMchId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("complaintMchId")) {
                return
            }
            val oldValue = __v_raw.complaintMchId
            __v_raw.complaintMchId = value
            _tRS(__v_raw, "complaintMchId", oldValue, value)
        }
    override var problemDescription: String?
        get() {
            return _tRG(__v_raw, "problemDescription", __v_raw.problemDescription, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("problemDescription")) {
                return
            }
            val oldValue = __v_raw.problemDescription
            __v_raw.problemDescription = value
            _tRS(__v_raw, "problemDescription", oldValue, value)
        }
    override var complaintDetail: String?
        get() {
            return _tRG(__v_raw, "complaintDetail", __v_raw.complaintDetail, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("complaintDetail")) {
                return
            }
            val oldValue = __v_raw.complaintDetail
            __v_raw.complaintDetail = value
            _tRS(__v_raw, "complaintDetail", oldValue, value)
        }
    override var complaintState: String?
        get() {
            return _tRG(__v_raw, "complaintState", __v_raw.complaintState, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("complaintState")) {
                return
            }
            val oldValue = __v_raw.complaintState
            __v_raw.complaintState = value
            _tRS(__v_raw, "complaintState", oldValue, value)
        }
    /**
     * complaintCount is a Number, passed through unchanged with no conversion or range check.
     */
    override var complaintCount: Number?
        get() {
            return _tRG(__v_raw, "complaintCount", __v_raw.complaintCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("complaintCount")) {
                return
            }
            val oldValue = __v_raw.complaintCount
            __v_raw.complaintCount = value
            _tRS(__v_raw, "complaintCount", oldValue, value)
        }
    override var payerPhone: String?
        get() {
            return _tRG(__v_raw, "payerPhone", __v_raw.payerPhone, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("payerPhone")) {
                return
            }
            val oldValue = __v_raw.payerPhone
            __v_raw.payerPhone = value
            _tRS(__v_raw, "payerPhone", oldValue, value)
        }
    override var transactionId: String?
        get() {
            return _tRG(__v_raw, "transactionId", __v_raw.transactionId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("transactionId")) {
                return
            }
            val oldValue = __v_raw.transactionId
            __v_raw.transactionId = value
            _tRS(__v_raw, "transactionId", oldValue, value)
        }
    override var orderNo: String?
        get() {
            return _tRG(__v_raw, "orderNo", __v_raw.orderNo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("orderNo")) {
                return
            }
            val oldValue = __v_raw.orderNo
            __v_raw.orderNo = value
            _tRS(__v_raw, "orderNo", oldValue, value)
        }
    /**
     * amount is also a Number and goes through the same unchecked path as complaintCount.
     */
    override var amount: Number?
        get() {
            return _tRG(__v_raw, "amount", __v_raw.amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("amount")) {
                return
            }
            val oldValue = __v_raw.amount
            __v_raw.amount = value
            _tRS(__v_raw, "amount", oldValue, value)
        }
    override var servicePhone: String?
        get() {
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
    override var merchantNo: String?
        get() {
            return _tRG(__v_raw, "merchantNo", __v_raw.merchantNo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("merchantNo")) {
                return
            }
            val oldValue = __v_raw.merchantNo
            __v_raw.merchantNo = value
            _tRS(__v_raw, "merchantNo", oldValue, value)
        }
    override var merchantName: String?
        get() {
            return _tRG(__v_raw, "merchantName", __v_raw.merchantName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("merchantName")) {
                return
            }
            val oldValue = __v_raw.merchantName
            __v_raw.merchantName = value
            _tRS(__v_raw, "merchantName", oldValue, value)
        }
    override var instName: String?
        get() {
            return _tRG(__v_raw, "instName", __v_raw.instName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("instName")) {
                return
            }
            val oldValue = __v_raw.instName
            __v_raw.instName = value
            _tRS(__v_raw, "instName", oldValue, value)
        }
    override var salesmanName: String?
        get() {
            return _tRG(__v_raw, "salesmanName", __v_raw.salesmanName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("salesmanName")) {
                return
            }
            val oldValue = __v_raw.salesmanName
            __v_raw.salesmanName = value
            _tRS(__v_raw, "salesmanName", oldValue, value)
        }
    /**
     * Passes each raw field to the ComplaintRecord constructor in that constructor's order; those
     * copies are taken at construction time, but the overridden accessors ignore them and always
     * use __v_raw.
     */
    constructor(__v_raw: ComplaintRecord, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.complaintTime, __v_raw.complaintType, __v_raw.complaintNo, __v_raw.complaintMchId, __v_raw.problemDescription, __v_raw.complaintDetail, __v_raw.complaintState, __v_raw.complaintCount, __v_raw.payerPhone, __v_raw.transactionId, __v_raw.orderNo, __v_raw.amount, __v_raw.servicePhone, __v_raw.merchantNo, __v_raw.merchantName, __v_raw.instName, __v_raw.salesmanName) {
        // Kotlin runs the super call first, so the wrapper's own state is assigned only after the
        // base record has been built.
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
