/*
 * Records where a drag began as x and y numbers, and can be wrapped in a reactive proxy.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class DragState (
	@JsonNotNull
open 	var startX: Number,
	@JsonNotNull
open 	var startY: Number
): UTSReactiveObject() {
    /**
     * Returns a proxy over this instance.
     */
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DragStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
