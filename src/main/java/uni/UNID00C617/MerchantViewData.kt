/*
 * Carries one merchant's view data: identity strings, owner name and code, numeric orderCount and
 * amount alongside orderCountText and amountText strings, and LedgerViewLog entries. Only logo is
 * nullable.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

class MerchantViewData(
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
	@JsonNotNull
	var logs: UTSArray<LedgerViewLog>,
	@JsonNotNull
	var orderCountText: String,
	@JsonNotNull
	var amountText: String,
    @JsonNotNull
	var ownerName: String,
	@JsonNotNull
	var ownerCode: String,
) : UTSObject()
