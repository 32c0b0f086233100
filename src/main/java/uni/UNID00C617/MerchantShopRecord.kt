/*
 * Describes one merchant shop. The id, merchantId, code, name and numeric status fields are
 * required non-null. The alias, contact, address, saasShopId and time strings are nullable and
 * default to null.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class MerchantShopRecord(
	@JsonNotNull
	var id: String,
	@JsonNotNull
	var merchantId: String,
	@JsonNotNull
	var code: String,
	@JsonNotNull
	var name: String,
	var alias: String? = null,
	var contacts: String? = null,
	var phone: String? = null,
	var address: String? = null,
	@JsonNotNull
	var status: Number,
	var saasShopId: String? = null,
	var createTime: String? = null,
	var updateTime: String? = null,
) : UTSObject()
