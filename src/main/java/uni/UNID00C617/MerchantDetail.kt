/*
 * Defines a merchant profile of six JSON-required strings that can hand out a reactive wrapper
 * around itself.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MerchantDetail: UTSReactiveObject {
    @JsonNotNull
    open var code: String
    @JsonNotNull
    open var name: String
    @JsonNotNull
    open var shortName: String
    @JsonNotNull
    open var contact: String
    @JsonNotNull
    open var phone: String
    @JsonNotNull
    open var servicePhone: String
    constructor(code: String, name: String, shortName: String, contact: String, phone: String, servicePhone: String) {
        this.code = code
        this.name = name
        this.shortName = shortName
        this.contact = contact
        this.phone = phone
        this.servicePhone = servicePhone
    }
    /**
     * Builds a MerchantDetailReactiveObject around this same instance with the given flags, so
     * writes made through the wrapper land in these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MerchantDetailReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
