/*
 * Wraps a raw AuthRecord so that id, phone, name and canRefund go through the uni-app Vue reactive
 * helpers instead of stored fields. Getters return whatever _tRG yields for the raw object, key,
 * current raw value and the readonly and shallow flags. Setters return silently when __v_canSet
 * refuses the key; otherwise they update __v_raw and then report the change to _tRS.
 * AuthRecord.__v_create is where these wrappers are made.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class AuthRecordReactiveObject internal constructor (override var __v_raw: AuthRecord, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : AuthRecord(__v_raw.id, __v_raw.phone, __v_raw.name, __v_raw.canRefund), IUTSReactive<AuthRecord> {
    /**
     * Returns a fresh wrapper over the same __v_raw with new flags; no record data is copied, so
     * changes made through any wrapper land in one object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AuthRecordReactiveObject {
        return AuthRecordReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            // Read before assignment so _tRS gets the previous value; reversing these lines would
            // report the new value twice.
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
    /**
     * Same pattern for the Boolean flag: for example, setting true over false writes true to
     * __v_raw and passes false and true to _tRS.
     */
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
}
