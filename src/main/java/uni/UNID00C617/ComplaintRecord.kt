/*
 * Complaint record entity whose `id` is marked `@JsonNotNull` and must always be present, while
 * every other field is optional and defaults to null. Because it extends UTSReactiveObject, the
 * reactive runtime can obtain a wrapper through `__v_create`.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 投诉记录实体
 */
open class ComplaintRecord(
    @JsonNotNull
    open var id: String,

    open var complaintTime: String? = null,
    open var complaintType: String? = null,
    open var complaintNo: String? = null,
    open var complaintMchId: String? = null,
    open var problemDescription: String? = null,
    open var complaintDetail: String? = null,
    open var complaintState: String? = null,
    open var complaintCount: Number? = null,
    open var payerPhone: String? = null,
    open var transactionId: String? = null,
    open var orderNo: String? = null,
    open var amount: Number? = null,
    open var servicePhone: String? = null,
    open var merchantNo: String? = null,
    open var merchantName: String? = null,
    open var instName: String? = null,
    open var salesmanName: String? = null
) : UTSReactiveObject() {
    /**
     * Passes this record itself as the raw object, with the three flags unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ComplaintRecordReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
