/*
 * One shop's home summary. The shop id, code, name, sumFee and sumCount must be present. The
 * alias, merchant fields, isGrant and transList may be missing.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ShopHomeRecord (
    @JsonNotNull
    open var shopId: String,
    @JsonNotNull
    open var shopCode: String,
    @JsonNotNull
    open var shopName: String,
    open var shopAlias: String? = null,
    open var merchantId: String? = null,
    open var merchantNo: String? = null,
    open var merchantName: String? = null,
    open var isGrant: Number? = null,
    @JsonNotNull
    open var sumFee: Number,
    @JsonNotNull
    open var sumCount: Number,
    open var transList: UTSArray<MerchantTrans>? = null,
) : UTSObject()
