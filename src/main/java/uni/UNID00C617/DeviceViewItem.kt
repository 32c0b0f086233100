/*
 * Display form of a device: lastLoginText is preformatted text and current is a boolean flag,
 * defaulting to false.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class DeviceViewItem (
	@JsonNotNull
open 	var id: Number,
	@JsonNotNull
open 	var deviceBrand: String,
	@JsonNotNull
open 	var deviceModel: String,
	@JsonNotNull
open 	var lastLoginText: String,
	@JsonNotNull
open 	var current: Boolean = false
): UTSObject()
