/*
 * Holds one page of merchant home records plus the total, size, current and pages numbers; every
 * field is required non-null.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

class MerchantPageResult(
	@JsonNotNull
	var records: UTSArray<MerchantHomeRecord>,
	@JsonNotNull
	var total: Number,
	@JsonNotNull
	var size: Number,
	@JsonNotNull
	var current: Number,
	@JsonNotNull
	var pages: Number,
) : UTSObject()
