/*
 * Holds one bound device as three strings. As a UTSReactiveObject, it supplies its own reactive
 * proxy class.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.boolean
import io.dcloud.uts.string

open class WechatBindItem (
    @JsonNotNull
    open var id: string,
    @JsonNotNull
    open var deviceBrand: string,
    @JsonNotNull
    open var deviceModel: string,
) : UTSReactiveObject() {
    /**
     * Hands this instance as the raw target to a new WechatBindItemReactiveObject and passes the
     * three flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: boolean, __v_isShallow: boolean, __v_skip: boolean): UTSReactiveObject {
        return WechatBindItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
