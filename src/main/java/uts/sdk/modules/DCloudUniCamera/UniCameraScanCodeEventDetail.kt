/*
 * One decoded code for a scan event: type, text, raw data, char and area, each optional.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class UniCameraScanCodeEventDetail (
	var scanType: String? = null,
	var result: String? = null,
	var rawData: String? = null,
	var char: String? = null,
	var scanArea: UTSArray<Number>? = null,
) : UTSObject()
