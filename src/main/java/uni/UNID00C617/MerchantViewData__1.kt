/*
 * Holds a merchant's identity, numeric order count and amount with their display text, plus an
 * optional logo and ledger logs that default to null.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class MerchantViewData__1(
	@JsonNotNull
	var id: String,
	@JsonNotNull
	var name: String,
	@JsonNotNull
	var code: String,
	@JsonNotNull
	var shortName: String,
	var logo: String? = null,
	@JsonNotNull
	var orderCount: Number,
	@JsonNotNull
	var amount: Number,
	var logs: UTSArray<LedgerLog>? = null,
	@JsonNotNull
	var orderCountText: String,
	@JsonNotNull
	var amountText: String
) : UTSObject()
