/*
 * Shop details as parsed from JSON. Only id, code, name and status are required; the merchant,
 * contact, alias, address and saasShopId fields may be null.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ShopInfoRecord (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var code: String,
    @JsonNotNull
    open var name: String,
    open var merchantName: String? = null,
    open var merchantNo: String? = null,
    open var alias: String? = null,
    open var contacts: String? = null,
    open var phone: String? = null,
    open var address: String? = null,
    open var saasShopId: String? = null,
    @JsonNotNull
    open var status: Number,
) : UTSObject()
