/*
 * Pairs a type with a sub_mch_id; both are nullable and null by default.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

class MerchantPayAuth(
	var type: String? = null,
	var sub_mch_id: String? = null,
) : UTSObject()
