/*
 * Describes one action-sheet entry: a required label plus an optional icon, disabled flag, color
 * and no-argument callback. __v_create wraps the entry in a ClActionSheetItemReactiveObject for
 * reactive use.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ClActionSheetItem (
    @JsonNotNull
    open var label: String,
    open var icon: String? = null,
    open var disabled: Boolean? = null,
    open var color: String? = null,
    open var callback: (() -> Unit)? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ClActionSheetItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
