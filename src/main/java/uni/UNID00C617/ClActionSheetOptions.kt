/*
 * Groups the settings for an action sheet: a required list of ClActionSheetItem entries, plus an
 * optional title, description, cancel text, showCancel and maskClosable, each null when omitted.
 * __v_create returns a ClActionSheetOptionsReactiveObject wrapper.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ClActionSheetOptions (
    @JsonNotNull
    open var list: UTSArray<ClActionSheetItem>,
    open var title: String? = null,
    open var description: String? = null,
    open var cancelText: String? = null,
    open var showCancel: Boolean? = null,
    open var maskClosable: Boolean? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ClActionSheetOptionsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
