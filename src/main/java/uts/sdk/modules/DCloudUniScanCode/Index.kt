/*
 * Starts a scan by opening the built-in scan dialog page and waiting for its result on two event
 * names unique to this call. The handlers turn a success payload into ScanCodeSuccess and call
 * success, or build ScanCodeFail and call fail, and then call complete in both cases. If the
 * dialog cannot be opened, both listeners are removed and no callback runs.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.extapi.off
import io.dcloud.uniapp.extapi.on
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.toString

fun scanCode(options : ScanCodeOptions?) {
	var scanTypeQuery = "";
	val now = Date.now();
	val radix = 10;
	val nowString = now.toString(radix);
	val randomNumber = Math.floor(Math.random() * 10000000);
	val randomString = randomNumber.toString(radix);
	// The id is the current milliseconds in base 10 followed by a random integer below ten
	// million, which makes a clash between calls unlikely.
	val uuid = nowString + randomString;
	val successEventName = "uni_scan_code_" + uuid + "_success";
	val failEventName = "uni_scan_code_" + uuid + "_fail";
	val onlyFromCamera = options?.onlyFromCamera ?: false;
	var scanType = "";
	// Joins the types with commas, with no comma before index 0: ["qrCode","barCode"] gives
	// "qrCode,barCode".
	options?.scanType?.forEach(fun(item: String, index: Number) {
		scanType = "${scanType}${if (numberEquals(index, 0)) { "" } else { "," }}${item}";
	});
	// An empty or missing scanType leaves the parameter out of the URL.
	if (scanType.length != 0) {
		scanTypeQuery = "&scanType=${scanType}";
	}
	on(successEventName, fun(res: UTSJSONObject){
		// The casts throw if result or scanType is missing or not a string.
		var scanCodeResult = ScanCodeSuccess(res.get("result") as String, res.get("scanType") as String)
		options?.success?.invoke(scanCodeResult)
		options?.complete?.invoke(scanCodeResult)
	})
	on(failEventName, fun(res: UTSJSONObject){
		var scanCodeResult = ScanCodeFail()
		options?.fail?.invoke(scanCodeResult)
		options?.complete?.invoke(scanCodeResult)
	})
	openDialogPage(OpenDialogPageOptions(
		url = "uni:scanCode" + "?successEventName=" + successEventName + "&failEventName=" + failEventName + "&onlyFromCamera=" + onlyFromCamera + scanTypeQuery,
		animationType = "zoom-fade-out",
		triggerParentHide = true,
		fail = fun(err: OpenDialogPageFail){
			off(successEventName, null);
			off(failEventName, null);
		}
	))
}
