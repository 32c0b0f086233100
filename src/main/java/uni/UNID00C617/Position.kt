/*
 * Holds a point's x and y and whether it is being dragged, and it can be made reactive.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Position(
    @JsonNotNull
    open var x: Number,
    @JsonNotNull
    open var y: Number,
    @JsonNotNull
    open var isDragging: Boolean = false
) : UTSReactiveObject() {
    /**
     * Returns a PositionReactiveObject that wraps this instance, so reads and writes through the
     * wrapper reach these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PositionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
