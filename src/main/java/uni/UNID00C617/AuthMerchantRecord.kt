/*
 * Describes one merchant entry as returned in AuthMerchantPageResult.records. Five fields are
 * marked JsonNotNull and have no default: id, status, licenseType, merchantNo and merchantName.
 * Every other field is a nullable String defaulting to null.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Because status, licenseType, merchantNo and merchantName follow defaulted parameters, callers
 * must either pass every earlier argument in order or name these four.
 */
open class AuthMerchantRecord(@JsonNotNull
var id: String, 
var createTime: String? = null, 
var createName: String? = null, 
var updateTime: String? = null, 
var updateName: String? = null, 
var firstInstId: String? = null, 
var secondInstId: String? = null, 
var thirdInstId: String? = null, 
var instId: String? = null, 
var salesmanId: String? = null, 
@JsonNotNull
var status: Number, 
@JsonNotNull
var licenseType: Number, 
@JsonNotNull
var merchantNo: String, 
@JsonNotNull
var merchantName: String, 
var merchantAlias: String? = null, 
var businessName: String? = null, 
var businessProvince: String? = null, 
var businessProvinceName: String? = null, 
var businessCity: String? = null, 
var businessCityName: String? = null, 
var businessCounty: String? = null, 
var businessCountyName: String? = null, 
var businessAddress: String? = null, 
var categoryCode: String? = null, 
var corCatId: String? = null, 
var perCatId: String? = null, 
var majorCategory: String? = null, 
var mediumCategory: String? = null, 
var minorCategory: String? = null, 
var contacts: String? = null, 
var phone: String? = null, 
var email: String? = null, 
var servicePhone: String? = null) : UTSObject() {
}
