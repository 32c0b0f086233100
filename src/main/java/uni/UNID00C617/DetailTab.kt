/*
 * A reactive label-value pair. Making it reactive hands this object and the three flags to
 * DetailTabReactiveObject.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "USELESS_CAST")
open class DetailTab (
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var value: String
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DetailTabReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
