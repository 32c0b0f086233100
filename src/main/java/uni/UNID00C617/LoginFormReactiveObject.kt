/*
 * Wraps a LoginForm so its phone and smsCode are read and written through the uni-app reactive
 * helpers. Every access goes to the wrapped raw object. Getters pass its current value through
 * _tRG with the readonly and shallow flags. Setters check __v_canSet, write the raw object, then
 * report the old and new values to _tRS.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class LoginFormReactiveObject: LoginForm, IUTSReactive<LoginForm> {
    override var __v_raw: LoginForm
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Returns a new wrapper over the same raw form with other flags, so both wrappers share one
     * phone and smsCode.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LoginFormReactiveObject {
        return LoginFormReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    constructor(__v_raw: LoginForm, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.phone, __v_raw.smsCode) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var phone: String
        get(): String {
            return _tRG(__v_raw, "phone", __v_raw.phone, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("phone")) {
                return
            }
            val oldValue = __v_raw.phone
            __v_raw.phone = value
            _tRS(__v_raw, "phone", oldValue, value)
        }
    override var smsCode: String
        get(): String {
            return _tRG(__v_raw, "smsCode", __v_raw.smsCode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("smsCode")) {
                return
            }
            val oldValue = __v_raw.smsCode
            __v_raw.smsCode = value
            _tRS(__v_raw, "smsCode", oldValue, value)
        }
}
