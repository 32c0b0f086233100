/*
 * Holds one merchant's full record as a UTSObject. It carries audit fields, institution and
 * salesman ids, business region codes paired with names, category codes and contact details. Only
 * id, status, licenseType, merchantNo and merchantName are marked @JsonNotNull and have no
 * default, so each construction must supply them. Every other property defaults to null.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Every property is an open var, so a subclass may override any of its accessors.
 */
open class MerchantInfoRecord (
	@JsonNotNull
	open var id: String,
	open var createTime: String? = null,
	open var createName: String? = null,
	open var updateTime: String? = null,
	open var updateName: String? = null,
	open var firstInstId: String? = null,
	open var secondInstId: String? = null,
	open var thirdInstId: String? = null,
	open var instId: String? = null,
	open var salesmanId: String? = null,
	@JsonNotNull
	open var status: Number,
	@JsonNotNull
	open var licenseType: Number,
	@JsonNotNull
	open var merchantNo: String,
	@JsonNotNull
	open var merchantName: String,
	open var merchantAlias: String? = null,
	open var businessName: String? = null,
	open var businessProvince: String? = null,
	open var businessProvinceName: String? = null,
	open var businessCity: String? = null,
	open var businessCityName: String? = null,
	open var businessCounty: String? = null,
	open var businessCountyName: String? = null,
	open var businessAddress: String? = null,
	open var categoryCode: String? = null,
	open var corCatId: String? = null,
	open var perCatId: String? = null,
	open var majorCategory: String? = null,
	open var mediumCategory: String? = null,
	open var minorCategory: String? = null,
	open var contacts: String? = null,
	open var phone: String? = null,
	open var email: String? = null,
	open var servicePhone: String? = null
) : UTSObject()
