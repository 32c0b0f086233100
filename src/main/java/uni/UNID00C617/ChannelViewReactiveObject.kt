/*
 * Wraps a ChannelView so that reads and writes of its eight fields go through the reactive hooks.
 * Each getter hands the raw value to _tRG along with the readonly and shallow flags. Each setter
 * writes the raw object and then reports the change to _tRS. The getters use no field data held by
 * the wrapper itself: all state lives in __v_raw, which every wrapper cloned from it shares.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass call copies the raw fields only to satisfy ChannelView's constructor. The
 * overriding properties below never read those copies, so a later change to the raw object is
 * still what the getters return.
 */
internal class ChannelViewReactiveObject(
    `__v_raw`: ChannelView,
    `__v_isReadonly`: Boolean,
    `__v_isShallow`: Boolean,
    `__v_skip`: Boolean
) : ChannelView(`__v_raw`.name, `__v_raw`.mchNo, `__v_raw`.merchantName, `__v_raw`.legalPerson, `__v_raw`.settleTypeText, `__v_raw`.account, `__v_raw`.accountName, `__v_raw`.bankName), IUTSReactive<ChannelView> {
    override var __v_raw: ChannelView

    override var __v_isReadonly: Boolean

    override var __v_isShallow: Boolean

    override var __v_skip: Boolean

    /**
     * Builds the new wrapper around __v_raw rather than around this, so wrappers never nest and a
     * write through any clone lands on the same ChannelView.
     */
    override fun __v_clone(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): ChannelViewReactiveObject {
        return ChannelViewReactiveObject(this.__v_raw, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }

    /**
     * All eight properties follow the same pattern: the getter passes the raw object, the key
     * string and the current raw value to _tRG. The key string given to _tRG and _tRS is the
     * property name itself.
     */
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns before changing the raw object
            // or calling _tRS, so the assignment is silently dropped.
            if (!this.__v_canSet("name")) {
                return
            }
            // The old value is read before the assignment, because reading it afterwards would
            // give _tRS the new value twice. For example, setting name from "A" to "B" reports "A"
            // and then "B".
            val oldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", oldValue, value)
        }

    override var mchNo: String
        get() {
            return _tRG(this.__v_raw, "mchNo", this.__v_raw.mchNo, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("mchNo")) {
                return
            }
            val oldValue = this.__v_raw.mchNo
            this.__v_raw.mchNo = value
            _tRS(this.__v_raw, "mchNo", oldValue, value)
        }

    override var merchantName: String
        get() {
            return _tRG(this.__v_raw, "merchantName", this.__v_raw.merchantName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("merchantName")) {
                return
            }
            val oldValue = this.__v_raw.merchantName
            this.__v_raw.merchantName = value
            _tRS(this.__v_raw, "merchantName", oldValue, value)
        }

    override var legalPerson: String
        get() {
            return _tRG(this.__v_raw, "legalPerson", this.__v_raw.legalPerson, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("legalPerson")) {
                return
            }
            val oldValue = this.__v_raw.legalPerson
            this.__v_raw.legalPerson = value
            _tRS(this.__v_raw, "legalPerson", oldValue, value)
        }

    override var settleTypeText: String
        get() {
            return _tRG(this.__v_raw, "settleTypeText", this.__v_raw.settleTypeText, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("settleTypeText")) {
                return
            }
            val oldValue = this.__v_raw.settleTypeText
            this.__v_raw.settleTypeText = value
            _tRS(this.__v_raw, "settleTypeText", oldValue, value)
        }

    override var account: String
        get() {
            return _tRG(this.__v_raw, "account", this.__v_raw.account, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("account")) {
                return
            }
            val oldValue = this.__v_raw.account
            this.__v_raw.account = value
            _tRS(this.__v_raw, "account", oldValue, value)
        }

    override var accountName: String
        get() {
            return _tRG(this.__v_raw, "accountName", this.__v_raw.accountName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("accountName")) {
                return
            }
            val oldValue = this.__v_raw.accountName
            this.__v_raw.accountName = value
            _tRS(this.__v_raw, "accountName", oldValue, value)
        }

    override var bankName: String
        get() {
            return _tRG(this.__v_raw, "bankName", this.__v_raw.bankName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("bankName")) {
                return
            }
            val oldValue = this.__v_raw.bankName
            this.__v_raw.bankName = value
            _tRS(this.__v_raw, "bankName", oldValue, value)
        }

    /**
     * The four interface properties have no initializers, so they are set here. The backticked
     * parameters shadow them, which is why each assignment needs this.
     */
    init {
        this.__v_raw = `__v_raw`
        this.__v_isReadonly = `__v_isReadonly`
        this.__v_isShallow = `__v_isShallow`
        this.__v_skip = `__v_skip`
    }
}
