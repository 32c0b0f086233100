/*
 * One decoded code for the camera module; scanArea is a UTS array of numbers, not an IntArray.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class BarcodeInformation (
	@JsonNotNull
	var result: String,
	@JsonNotNull
	var scanType: String,
	@JsonNotNull
	var charset: String,
	@JsonNotNull
	var rawData: String,
	@JsonNotNull
	var scanArea: UTSArray<Number>,
) : UTSObject()
