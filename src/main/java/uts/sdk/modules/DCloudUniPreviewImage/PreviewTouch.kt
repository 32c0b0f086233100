/*
 * A touch point's clientX and clientY; the preview item keeps its last touch in one to measure
 * each move.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PreviewTouch (@JsonNotNull open var clientX : Number, @JsonNotNull open var clientY : Number): UTSReactiveObject() {
	/**
	 * Hands this point and the flags to PreviewTouchReactiveObject.
	 */
	override fun __v_create(__v_isReadonly : Boolean, __v_isShallow : Boolean, __v_skip : Boolean): UTSReactiveObject {
	    return PreviewTouchReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
