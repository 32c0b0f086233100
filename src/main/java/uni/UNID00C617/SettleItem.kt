/*
 * A reactive settlement row whose six fields are display text, all required. __v_create wraps it
 * in a SettleItemReactiveObject, passing along the readonly, shallow and skip flags.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("USELESS_CAST", "UNCHECKED_CAST")
open class SettleItem (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var date: String,
    @JsonNotNull
    open var amountText: String,
    @JsonNotNull
    open var org: String,
    @JsonNotNull
    open var status: String,
    @JsonNotNull
    open var statusType: String
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SettleItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
