/*
 * At application creation, builds one AndroidScannerImpl and registers it through
 * initAndroidScanner, so camera scans reach the Scanner adapter.
 */
package uts.sdk.modules.DCloudUniBarcodeScanning

import android.app.Application
import io.dcloud.uts.UTSAndroidHookProxy
import uts.sdk.modules.DCloudUniCamera.initAndroidScanner

open class AppHookProxy : UTSAndroidHookProxy {

	override fun onCreate(application: Application) {
		
		// 此处用作Appservice初始化时的扩展，请勿删除
		val androidScanner = AndroidScannerImpl()
		initAndroidScanner(androidScanner);
	}
}
