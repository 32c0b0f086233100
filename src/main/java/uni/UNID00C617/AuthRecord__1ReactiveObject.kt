/*
 * Wraps an AuthRecord__1 so that every property read and write goes to the wrapped __v_raw
 * instance. Getters pass the raw value and the readonly and shallow flags to _tRG. Setters first
 * ask __v_canSet, then store into raw, then report the old and new values to _tRS. Proxies made by
 * __v_clone share one raw object, so a change made through any of them shows through all of them.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class AuthRecord__1ReactiveObject : AuthRecord__1, IUTSReactive<AuthRecord__1> {
    override var __v_raw: AuthRecord__1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean

    /**
     * Keeps the same raw object and changes only the flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AuthRecord__1ReactiveObject {
        return AuthRecord__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write just returns: no error is raised, raw is left unchanged and _tRS is
            // not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the assignment; reading it afterwards would hand _tRS
            // the new value twice.
            var oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var phone: String
        get() {
            return _tRG(__v_raw, "phone", __v_raw.phone, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("phone")) {
                return
            }
            var oldValue = __v_raw.phone
            __v_raw.phone = value
            _tRS(__v_raw, "phone", oldValue, value)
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
    override var canRefund: Boolean
        get() {
            return _tRG(__v_raw, "canRefund", __v_raw.canRefund, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("canRefund")) {
                return
            }
            var oldValue = __v_raw.canRefund
            __v_raw.canRefund = value
            _tRS(__v_raw, "canRefund", oldValue, value)
        }

    /**
     * The super call copies raw's current values only to satisfy the base constructor; the
     * overridden accessors above read and write __v_raw instead.
     */
    constructor(__v_raw: AuthRecord__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.phone, __v_raw.name, __v_raw.canRefund) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
