/*
 * Describes one selectable option with a required label, a required value of any type, and
 * optional children that nest further options into a tree.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("USELESS_CAST")
open class ClSelectOption (
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var value: Any,
    open var children: UTSArray<ClSelectOption>? = null,
): UTSReactiveObject() {
    /**
     * Returns a ClSelectOptionReactiveObject over this instance with the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ClSelectOptionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
