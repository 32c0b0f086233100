/*
 * Bundles a required MerchantShopRecord with an optional list of MerchantShopTermRecord entries
 * that is null when absent.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

class MerchantShopInfoResult(
	@JsonNotNull
	var shopInfo: MerchantShopRecord,
	var termList: UTSArray<MerchantShopTermRecord>? = null,
) : UTSObject()
