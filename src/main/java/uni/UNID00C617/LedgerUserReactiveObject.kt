/*
 * Wraps a LedgerUser so that id, count and amount are read and written through the raw instance.
 * Getters return what _tRG gives for the field name, the raw value and the readonly and shallow
 * flags. Setters check __v_canSet, write to __v_raw, then pass the old and new values to _tRS.
 * Because the state lives only in __v_raw, wrappers made by __v_clone or by repeated __v_create
 * calls on the same user share every change.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class LedgerUserReactiveObject(__v_raw: LedgerUser, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) :
    LedgerUser(__v_raw.id, __v_raw.count, __v_raw.amount), IUTSReactive<LedgerUser> {
    override var __v_raw: LedgerUser
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LedgerUserReactiveObject {
        return LedgerUserReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", this.__v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key leaves the raw value unchanged and skips _tRS, so nothing is reported
            // for that write.
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var count: Number
        get() {
            return _tRG(__v_raw, "count", this.__v_raw.count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("count")) {
                return
            }
            val oldValue = this.__v_raw.count
            this.__v_raw.count = value
            _tRS(__v_raw, "count", oldValue, value)
        }
    override var amount: Number
        get() {
            return _tRG(__v_raw, "amount", this.__v_raw.amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("amount")) {
                return
            }
            val oldValue = this.__v_raw.amount
            this.__v_raw.amount = value
            _tRS(__v_raw, "amount", oldValue, value)
        }
    /**
     * The four interface properties have no initializers, so this block must assign each of them
     * from the constructor arguments.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
