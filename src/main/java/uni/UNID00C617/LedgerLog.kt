/*
 * Holds one ledger record: a numeric id and amount, plus the order id, pay type, status and time
 * as strings.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LedgerLog(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var orderId: String,
    @JsonNotNull
    open var payType: String,
    @JsonNotNull
    open var amount: Number,
    @JsonNotNull
    open var status: String,
    @JsonNotNull
    open var time: String,
) : UTSReactiveObject() {
    /**
     * The reactive wrapper gets this instance as its raw object, so changes made through it land
     * here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LedgerLogReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
