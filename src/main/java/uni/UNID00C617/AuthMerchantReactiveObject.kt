/*
 * Wraps a raw AuthMerchant so that code, name and shortName are read and written through the
 * uni-app Vue reactive helpers. Each getter hands the raw object, key, raw value and the readonly
 * and shallow flags to _tRG and returns its result. Each setter checks __v_canSet, writes the raw
 * object, then reports old and new values to _tRS. The overridden accessors never use the values
 * passed up to the AuthMerchant constructor, so every read goes to __v_raw.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class AuthMerchantReactiveObject internal constructor (override var __v_raw: AuthMerchant, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : AuthMerchant(__v_raw.code, __v_raw.name, __v_raw.shortName), IUTSReactive<AuthMerchant> {
    /**
     * Builds a new wrapper with different flags over the same __v_raw, so writes through either
     * wrapper change one shared object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AuthMerchantReactiveObject {
        return AuthMerchantReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var code: String
        get() {
            return _tRG(__v_raw, "code", __v_raw.code, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("code")) {
                return
            }
            // The old value is captured before the raw write so that _tRS receives the value being
            // replaced rather than the new one.
            var oldValue = __v_raw.code
            __v_raw.code = value
            _tRS(__v_raw, "code", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            var oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var shortName: String
        get() {
            return _tRG(__v_raw, "shortName", __v_raw.shortName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("shortName")) {
                return
            }
            var oldValue = __v_raw.shortName
            __v_raw.shortName = value
            _tRS(__v_raw, "shortName", oldValue, value)
        }
}
