/*
 * Holds a name, sn and url, all marked JsonNotNull, and can build a reactive wrapper around
 * itself.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PayLinkView (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var sn: String,
    @JsonNotNull
    open var url: String
) : UTSReactiveObject() {
    /**
     * Returns a PayLinkViewReactiveObject over this instance with the given flags, so its reads
     * and writes reach this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PayLinkViewReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
