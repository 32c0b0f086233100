/*
 * Device entry as decoded from JSON; isCurrent is numeric and lastActiveTime may be null or
 * missing.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class DeviceRecord (
	@JsonNotNull
open 	var id: Number,
	@JsonNotNull
open 	var deviceBrand: String,
	@JsonNotNull
open 	var deviceModel: String,
open 	var lastActiveTime: String? = null,
	@JsonNotNull
open 	var isCurrent: Number
): UTSObject()
