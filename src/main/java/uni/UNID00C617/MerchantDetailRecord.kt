/*
 * Holds one merchant's id, number and name, its sumFee and sumCount totals, and optionally its
 * transactions, as a plain UTSObject with no reactive wrapper.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class MerchantDetailRecord: UTSObject {
    @JsonNotNull
    open var merchantId: String
    @JsonNotNull
    open var merchantNo: String
    @JsonNotNull
    open var merchantName: String
    /**
     * merchantAlias, isGrant and transList are nullable and default to null; since they sit
     * between required parameters, a call that omits them must name sumFee and sumCount.
     */
    open var merchantAlias: String?
    open var isGrant: Number?
    @JsonNotNull
    open var sumFee: Number
    @JsonNotNull
    open var sumCount: Number
    open var transList: UTSArray<MerchantTrans>?
    constructor(merchantId: String, merchantNo: String, merchantName: String, merchantAlias: String? = null, isGrant: Number? = null, sumFee: Number, sumCount: Number, transList: UTSArray<MerchantTrans>? = null) {
        this.merchantId = merchantId
        this.merchantNo = merchantNo
        this.merchantName = merchantName
        this.merchantAlias = merchantAlias
        this.isGrant = isGrant
        this.sumFee = sumFee
        this.sumCount = sumCount
        this.transList = transList
    }
}
