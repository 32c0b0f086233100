/*
 * Reads the display density once and caches it in a top-level variable. Until an app context
 * exists, callers get 1.0 and nothing is cached.
 */
package uts.sdk.modules.DCloudUniBarcodeScanning

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.compareTo

// Android 像素比率缓存
var cachedPixelRatio: Number = 0.0

// Android 像素比率
fun getPixelRatio(): Number {
	// 如果已经缓存了像素比率，则直接返回
	if (cachedPixelRatio > 0) {
		return cachedPixelRatio
	}

	// 初始化像素比率
	val context = UTSAndroid.getAppContext()
	if (context != null) {
		cachedPixelRatio = context.resources.displayMetrics.density
		return cachedPixelRatio
	}
	return 1.0
}
