/*
 * Wraps a TransDetailRecord so that each of its seventeen properties is read and written through
 * the uni-app Vue helpers instead of directly. The constructor copies the raw record's values into
 * the base class. Every overridden accessor then goes to __v_raw, so the raw record is the one
 * place where values live, and any clone shares it. Getters pass the field name, the current raw
 * value and the readonly and shallow flags to _tRG. Setters first ask __v_canSet, then write the
 * raw field and pass the old and new values to _tRS.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSArray

/**
 * Implements IUTSReactive for TransDetailRecord; the constructor takes the raw record plus the
 * three flags that the accessors consult on every call.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class TransDetailRecordReactiveObject(__v_raw: TransDetailRecord, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TransDetailRecord(payType = __v_raw.payType, totalFee = __v_raw.totalFee, orderStatus = __v_raw.orderStatus, createTime = __v_raw.createTime, channelName = __v_raw.channelName, merchantNo = __v_raw.merchantNo, merchantName = __v_raw.merchantName, businessName = __v_raw.businessName, shopCode = __v_raw.shopCode, shopName = __v_raw.shopName, remarks = __v_raw.remarks, transactionMark = __v_raw.transactionMark, userId = __v_raw.userId, sumCount = __v_raw.sumCount, sumFee = __v_raw.sumFee, refundList = __v_raw.refundList, refundPerm = __v_raw.refundPerm), io.dcloud.uniapp.vue.IUTSReactive<TransDetailRecord> {
    /**
     * This is the wrapped record: every property read and write below goes to this object, not to
     * the inherited values that the superclass constructor call filled in.
     */
    override var __v_raw: TransDetailRecord = __v_raw
    /**
     * These defaults last only until init runs, which overwrites all three flags with the
     * constructor arguments, so a wrapper built with __v_isReadonly true keeps it.
     */
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a second wrapper over the same raw record with new flags. Because both wrappers share
     * __v_raw, a write through one shows up in reads through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TransDetailRecordReactiveObject {
        return TransDetailRecordReactiveObject(__v_raw = __v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip);
    }
    @Suppress("SET_VISIBILITY_MISMATCH", "VAL_REASSIGNMENT")
    override var payType: String
        get() {
            // The field name goes along with the value and flags, and the getter returns whatever
            // _tRG gives back, typed as String.
            return io.dcloud.uniapp.vue._tRG(__v_raw, "payType", __v_raw.payType, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped silently: no exception is thrown and
            // the raw field keeps its old value.
            if (!__v_canSet("payType")) {
                return;
            }
            // The old value has to be read before the assignment; reading it afterwards would hand
            // _tRS the new value twice.
            val oldValue = __v_raw.payType;
            __v_raw.payType = value;
            io.dcloud.uniapp.vue._tRS(__v_raw, "payType", oldValue, value);
        }
    @Suppress("SET_VISIBILITY_MISMATCH", "VAL_REASSIGNMENT")
    override var totalFee: Number
        get() {
            // totalFee accepts any Number; nothing here checks range or sign, so a negative or
            // fractional value goes straight into the raw record.
            return io.dcloud.uniapp.vue._tRG(__v_raw, "totalFee", __v_raw.totalFee, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("totalFee")) {
                return;
            }
            val oldValue = __v_raw.totalFee;
            __v_raw.totalFee = value;
            io.dcloud.uniapp.vue._tRS(__v_raw, "totalFee", oldValue, value);
        }
    @Suppress("SET_VISIBILITY_MISMATCH", "VAL_REASSIGNMENT")
    override var orderStatus: String
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "orderStatus", __v_raw.orderStatus, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("orderStatus")) {
                return;
            }
            val oldValue = __v_raw.orderStatus;
            __v_raw.orderStatus = value;
            io.dcloud.uniapp.vue._tRS(__v_raw, "orderStatus", oldValue, value);
        }
    @Suppress("SET_VISIBILITY_MISMATCH", "VAL_REASSIGNMENT")
    override var createTime: String?
        get() {
            // Null is a valid value for createTime and for the other nullable String fields that
            // follow: the getter may return null and the setter stores it like any other value.
            return io.dcloud.uniapp.vue._tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("createTime")) {
                return;
            }
            val oldValue = __v_raw.createTime;
            __v_raw.createTime = value;
            io.dcloud.uniapp.vue._tRS(__v_raw, "createTime", oldValue, value);
        }
    @Suppress("SET_VISIBILITY_MISMATCH", "VAL_REASSIGNMENT")
    override var channelName: String?
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "channelName", __v_raw.channelName, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("channelName")) {
                return;
            }
            val oldValue = __v_raw.channelName;
            __v_raw.channelName = value;
            io.dcloud.uniapp.vue._tRS(__v_raw, "channelName", oldValue, value);
        }
    @Suppress("SET_VISIBILITY_MISMATCH", "VAL_REASSIGNMENT")
    override var merchantNo: String?
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "merchantNo", __v_raw.merchantNo, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("merchantNo")) {
                return;
            }
            val oldValue = __v_raw.merchantNo;
            __v_raw.merchantNo = value;
            io.dcloud.uniapp.vue._tRS(__v_raw, "merchantNo", oldValue, value);
        }
    @Suppress("SET_VISIBILITY_MISMATCH", "VAL_REASSIGNMENT")
    override var merchantName: String?
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "merchantName", __v_raw.merchantName, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("merchantName")) {
                return;
            }
            val oldValue = __v_raw.merchantName;
            __v_raw.merchantName = value;
            io.dcloud.uniapp.vue._tRS(__v_raw, "merchantName", oldValue, value);
        }
    @Suppress("SET_VISIBILITY_MISMATCH", "VAL_REASSIGNMENT")
    override var businessName: String?
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "businessName", __v_raw.businessName, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("businessName")) {
                return;
            }
            val oldValue = __v_raw.businessName;
            __v_raw.businessName = value;
            io.dcloud.uniapp.vue._tRS(__v_raw, "businessName", oldValue, value);
        }
    @Suppress("SET_VISIBILITY_MISMATCH", "VAL_REASSIGNMENT")
    override var shopCode: String?
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "shopCode", __v_raw.shopCode, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("shopCode")) {
                return;
            }
            val oldValue = __v_raw.shopCode;
            __v_raw.shopCode = value;
            io.dcloud.uniapp.vue._tRS(__v_raw, "shopCode", oldValue, value);
        }
    @Suppress("SET_VISIBILITY_MISMATCH", "VAL_REASSIGNMENT")
    override var shopName: String?
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "shopName", __v_raw.shopName, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("shopName")) {
                return;
            }
            val oldValue = __v_raw.shopName;
            __v_raw.shopName = value;
            io.dcloud.uniapp.vue._tRS(__v_raw, "shopName", oldValue, value);
        }
    @Suppress("SET_VISIBILITY_MISMATCH", "VAL_REASSIGNMENT")
    override var remarks: String?
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "remarks", __v_raw.remarks, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("remarks")) {
                return;
            }
            val oldValue = __v_raw.remarks;
            __v_raw.remarks = value;
            io.dcloud.uniapp.vue._tRS(__v_raw, "remarks", oldValue, value);
        }
    @Suppress("SET_VISIBILITY_MISMATCH", "VAL_REASSIGNMENT")
    override var transactionMark: String?
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "transactionMark", __v_raw.transactionMark, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("transactionMark")) {
                return;
            }
            val oldValue = __v_raw.transactionMark;
            __v_raw.transactionMark = value;
            io.dcloud.uniapp.vue._tRS(__v_raw, "transactionMark", oldValue, value);
        }
    @Suppress("SET_VISIBILITY_MISMATCH", "VAL_REASSIGNMENT")
    override var userId: String?
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "userId", __v_raw.userId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("userId")) {
                return;
            }
            val oldValue = __v_raw.userId;
            __v_raw.userId = value;
            io.dcloud.uniapp.vue._tRS(__v_raw, "userId", oldValue, value);
        }
    @Suppress("SET_VISIBILITY_MISMATCH", "VAL_REASSIGNMENT")
    override var sumCount: Number
        get() {
            // Each helper call names its field with a hand-written string literal; if that literal
            // drifted from the property, the helpers would get a different name from the field
            // actually read or written.
            return io.dcloud.uniapp.vue._tRG(__v_raw, "sumCount", __v_raw.sumCount, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("sumCount")) {
                return;
            }
            val oldValue = __v_raw.sumCount;
            __v_raw.sumCount = value;
            io.dcloud.uniapp.vue._tRS(__v_raw, "sumCount", oldValue, value);
        }
    @Suppress("SET_VISIBILITY_MISMATCH", "VAL_REASSIGNMENT")
    override var sumFee: Number
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "sumFee", __v_raw.sumFee, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("sumFee")) {
                return;
            }
            val oldValue = __v_raw.sumFee;
            __v_raw.sumFee = value;
            io.dcloud.uniapp.vue._tRS(__v_raw, "sumFee", oldValue, value);
        }
    @Suppress("SET_VISIBILITY_MISMATCH", "VAL_REASSIGNMENT")
    override var refundList: UTSArray<TransDetailRecord>?
        get() {
            // The whole array is passed with __v_isShallow, so any handling of the nested refund
            // records is left to _tRG.
            return io.dcloud.uniapp.vue._tRG(__v_raw, "refundList", __v_raw.refundList, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("refundList")) {
                return;
            }
            val oldValue = __v_raw.refundList;
            // Assigning replaces the array reference on the raw record; pushing into or editing
            // the existing array never passes through this setter or its _tRS call.
            __v_raw.refundList = value;
            io.dcloud.uniapp.vue._tRS(__v_raw, "refundList", oldValue, value);
        }
    @Suppress("SET_VISIBILITY_MISMATCH", "VAL_REASSIGNMENT")
    override var refundPerm: Number
        get() {
            // refundPerm follows the same gate as the others: if __v_canSet refuses, setting it
            // leaves the raw value unchanged.
            return io.dcloud.uniapp.vue._tRG(__v_raw, "refundPerm", __v_raw.refundPerm, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("refundPerm")) {
                return;
            }
            val oldValue = __v_raw.refundPerm;
            __v_raw.refundPerm = value;
            // _tRS runs only after the raw record already holds the new value, so anything it sets
            // off reads the updated field.
            io.dcloud.uniapp.vue._tRS(__v_raw, "refundPerm", oldValue, value);
        }
}
