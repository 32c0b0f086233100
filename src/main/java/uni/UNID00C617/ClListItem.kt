package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "USELESS_CAST")
open class ClListItem : UTSReactiveObject {
    @JsonNotNull
    open var label: String
    open var content: String?
    open var icon: String?
    open var arrow: Boolean?
    open var hoverable: Boolean?
    open var disabled: Boolean?
    constructor(label: String, content: String? = null, icon: String? = null, arrow: Boolean? = null, hoverable: Boolean? = null, disabled: Boolean? = null): super() {
        this.label = label
        this.content = content
        this.icon = icon
        this.arrow = arrow
        this.hoverable = hoverable
        this.disabled = disabled
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ClListItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
