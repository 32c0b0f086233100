/*
 * Holds a list row's data: a required label with optional content, icon and flags. As a reactive
 * object, its __v_create hands the reactivity layer a ClListItemReactiveObject that wraps this
 * item with the requested readonly, shallow and skip flags.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "USELESS_CAST")
open class ClListItem (
    @JsonNotNull
    open var label: String,
    open var content: String? = null,
    open var icon: String? = null,
    open var arrow: Boolean? = null,
    open var hoverable: Boolean? = null,
    open var disabled: Boolean? = null
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ClListItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
