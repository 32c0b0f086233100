/*
 * Describes one shop term record with a required id, numeric type, termNo and numeric status. The
 * termAlias, cmfSn, qrCodeSn and broadcastSn strings default to null.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class MerchantShopTermRecord(
	@JsonNotNull
	var id: String,
	@JsonNotNull
	var type: Number,
	@JsonNotNull
	var termNo: String,
	var termAlias: String? = null,
	@JsonNotNull
	var status: Number,
	var cmfSn: String? = null,
	var qrCodeSn: String? = null,
	var broadcastSn: String? = null,
) : UTSObject()
