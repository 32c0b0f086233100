/*
 * Describes a merchant payment channel: its codes and names, the used and settleType numbers,
 * corporate and personal bank fields, and a MerchantPayAuth list. Every field is nullable and
 * defaults to null.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

class MerchantPayChannel(
	var id: String? = null,
	var channelCode: String? = null,
	var channelName: String? = null,
	var channelMchNo: String? = null,
	var merchantName: String? = null,
	var used: Number? = null,
	var legalPerson: String? = null,
	var settleType: Number? = null,
	var corAccount: String? = null,
	var corAccountName: String? = null,
	var corBankName: String? = null,
	var perBankCardNo: String? = null,
	var perAccountName: String? = null,
	var perBankName: String? = null,
	var payAuthList: UTSArray<MerchantPayAuth>? = null,
) : UTSObject()
