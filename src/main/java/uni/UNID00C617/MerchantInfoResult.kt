/*
 * Bundles one MerchantInfoRecord with its list of MerchantPayChannel entries; both are required.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class MerchantInfoResult (
	@JsonNotNull
	open var merchantInfo: MerchantInfoRecord,
	@JsonNotNull
	open var payChannelList: UTSArray<MerchantPayChannel>
) : UTSObject()
