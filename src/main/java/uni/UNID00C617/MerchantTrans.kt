/*
 * Holds an order's required payType, numeric totalFee and orderStatus, plus a nullable orderId and
 * createTime.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class MerchantTrans(
	var orderId: String? = null,
	@JsonNotNull
	var payType: String,
	@JsonNotNull
	var totalFee: Number,
	@JsonNotNull
	var orderStatus: String,
	var createTime: String? = null,
) : UTSObject()
