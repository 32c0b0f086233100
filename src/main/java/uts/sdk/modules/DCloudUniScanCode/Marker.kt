/*
 * Reactive data object holding a rectangle (left, top, width, height) with optional barcode
 * information; __v_create wraps it in a MarkerReactiveObject.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import uts.sdk.modules.DCloudUniCamera.BarcodeInformation

open class Marker (@JsonNotNull open var left : Number, @JsonNotNull open var top : Number, @JsonNotNull open var width : Number, @JsonNotNull open var height : Number, open var information : BarcodeInformation? = null): UTSReactiveObject() {
	override fun __v_create(__v_isReadonly : Boolean, __v_isShallow : Boolean, __v_skip : Boolean): UTSReactiveObject {
	    return MarkerReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
