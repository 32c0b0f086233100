/*
 * Pairs a record id with its shortName; both are required non-null strings.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class MerchantShortNameResult(
	@JsonNotNull
	var id: String,
    @JsonNotNull
	var shortName: String,
) : UTSObject()
