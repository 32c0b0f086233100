/*
 * Holds a left offset and a width as Numbers; __v_create wraps this same instance in an
 * ItemRectReactiveObject.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ItemRect(
    @JsonNotNull
    open var left: Number,
    @JsonNotNull
    open var width: Number,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ItemRectReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
