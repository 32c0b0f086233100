/*
 * A reactive merchant entry with a required code, name and short name.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AuthMerchant (
    @JsonNotNull
    open var code: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var shortName: String
) : UTSReactiveObject() {
    /**
     * Builds the reactive wrapper for this instance and passes the read-only, shallow and skip
     * flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AuthMerchantReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
