/*
 * One transaction record: pay type, amounts, status and required counts, plus optional shop,
 * merchant and user details. Refunds are records of this same type held in refundList, so a record
 * can carry a tree of them. The reactive system asks __v_create for the object it tracks in the
 * record's place.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "USELESS_CAST")
open class TransDetailRecord : UTSReactiveObject {
    @JsonNotNull
    open var payType: String
    @JsonNotNull
    open var totalFee: Number
    @JsonNotNull
    open var orderStatus: String
    open var createTime: String?
    open var channelName: String?
    open var merchantNo: String?
    open var merchantName: String?
    open var businessName: String?
    open var shopCode: String?
    open var shopName: String?
    open var remarks: String?
    open var transactionMark: String?
    open var userId: String?
    @JsonNotNull
    open var sumCount: Number
    @JsonNotNull
    open var sumFee: Number
    /**
     * Each refund is a TransDetailRecord of its own; the list is null by default.
     */
    open var refundList: UTSArray<TransDetailRecord>?
    @JsonNotNull
    open var refundPerm: Number
    /**
     * Required parameters follow defaulted ones, so a call that leaves out any optional field must
     * pass sumCount, sumFee and refundPerm by name.
     */
    constructor(payType: String, totalFee: Number, orderStatus: String, createTime: String? = null, channelName: String? = null, merchantNo: String? = null, merchantName: String? = null, businessName: String? = null, shopCode: String? = null, shopName: String? = null, remarks: String? = null, transactionMark: String? = null, userId: String? = null, sumCount: Number, sumFee: Number, refundList: UTSArray<TransDetailRecord>? = null, refundPerm: Number): super() {
        this.payType = payType
        this.totalFee = totalFee
        this.orderStatus = orderStatus
        this.createTime = createTime
        this.channelName = channelName
        this.merchantNo = merchantNo
        this.merchantName = merchantName
        this.businessName = businessName
        this.shopCode = shopCode
        this.shopName = shopName
        this.remarks = remarks
        this.transactionMark = transactionMark
        this.userId = userId
        this.sumCount = sumCount
        this.sumFee = sumFee
        this.refundList = refundList
        this.refundPerm = refundPerm
    }
    /**
     * Hands this record and the three flags to TransDetailRecordReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TransDetailRecordReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
