/*
 * Finds the native camera element on the current page, wraps its nearest UniCameraElement ancestor
 * in a camera context, and normalizes camera error codes. createCameraContext calls
 * getNativeCameraElement, which searches system dialog pages before the page itself. It then calls
 * resolveCameraElement, which walks up the parent chain. getErrcode maps any code missing from
 * CameraErrorCodes to the system error code. initAndroidScanner stores a scanner instance in a
 * shared top-level variable.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uniapp.framework.runtime.getCurrentPage
import io.dcloud.uniapp.runtime.IUniNativeElement
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo

val UniCameraErrorSubject = "uni-camera"
val CameraErrorCodes = Map<Number, String>(
	_uA(
		_uA<Any>(
			2003002,
			"permission denied"
		),
		_uA<Any>(
			2003003,
			"take photo failed"
		),
		_uA<Any>(
			2003004,
			"camera is disabled"
		),
		_uA<Any>(
			2003005,
			"camera is in use"
		),
		_uA<Any>(
			2003006,
			"camera fatal error"
		),
		_uA<Any>(
			2003007,
			"video path is empty"
		),
		_uA<Any>(
			2003008,
			"recording failed"
		),
		_uA<Any>(
			2003009,
			"the application enters the background"
		),
		_uA<Any>(
			2003100,
			"system error"
		),
		_uA<Any>(
			2003101,
			"compress video fail"
		)
	)
)
/**
 * Returns null when no page is current, no element carries the camera id, or no UniCameraElement
 * ancestor exists.
 */
val createCameraContext = fun(): CameraContext? {
	// 获取 internal camera 组件
	val nativeCamera = getNativeCameraElement()
	val cameraElement: UniCameraElement? = if (nativeCamera is IUniNativeElement<*, *, *>) {
		resolveCameraElement(nativeCamera)
	} else {
		null
	}
	if (cameraElement == null) {
		return null
	}
	return CameraContextImpl(cameraElement)
}
/**
 * Example: 2003005 is in the table and is returned unchanged, while 12345 is not, so 2003100 is
 * returned.
 */
fun getErrcode(errCode: Number): Number {
	val res = CameraErrorCodes.get(errCode)
	if (res === null) {
		return 2003100
	}
	return errCode
}
// 初始化 UniCameraElement 使用的扫码实例
fun initAndroidScanner(scanner: AndroidScanner) {
	androidScanner = scanner
}
var androidScanner: AndroidScanner? = null
fun resolveCameraElement(element: UniElement?): UniCameraElement? {
	// The search starts at the parent, so the given element itself is never returned.
	var parent = element?.parentElement
	while(parent !== null) {
		if (parent is UniCameraElement) {
			return parent
		}
		parent = parent.parentElement
	}
	return null
}
fun getNativeCameraElement(): UniElement? {
	val currentPage = getCurrentPage()
	if (currentPage == null) {
		return null;
	}
	// 先从系统对话框页面中由后往前查找
	val systemDialogPages = currentPage.`$systemDialogPages`
	var nativeCamera: Any? = null
	if (systemDialogPages != null && systemDialogPages!!.length > 0) {
		// The loop runs from the last dialog page back to the first, so the most recently added
		// dialog that holds the camera id wins.
		var j = systemDialogPages!!.length.toInt() - 1
		while (j >= 0){
			val dialogPage = systemDialogPages!!.get(j)
			nativeCamera = dialogPage?.getElementById?.invoke("uni-camera-bW5hdGl2ZS1jYW1lcmE=")
			if (nativeCamera != null) {
				break
			}
			j--
		}
	}
	if (nativeCamera == null) {
		nativeCamera = currentPage.`$el`?.page?.getElementById?.invoke("uni-camera-bW5hdGl2ZS1jYW1lcmE=")
	}
	// If a non-null result is not a UniElement, this cast throws.
	return nativeCamera as UniElement?
}
