/*
 * Holds eight non-null string fields as a reactive object; all eight must be supplied at
 * construction.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ChannelView (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var mchNo: String,
    @JsonNotNull
    open var merchantName: String,
    @JsonNotNull
    open var legalPerson: String,
    @JsonNotNull
    open var settleTypeText: String,
    @JsonNotNull
    open var account: String,
    @JsonNotNull
    open var accountName: String,
    @JsonNotNull
    open var bankName: String
) : UTSReactiveObject() {
    /**
     * Supplies the reactive proxy for this instance: a ChannelViewReactiveObject over it, with the
     * readonly, shallow and skip flags passed through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChannelViewReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
