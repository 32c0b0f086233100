/*
 * Holds a ledger user's id, count and amount, each marked @JsonNotNull; __v_create returns a
 * LedgerUserReactiveObject that wraps this very instance with the requested flags.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LedgerUser (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var count: Number,
    @JsonNotNull
    open var amount: Number,
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LedgerUserReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
