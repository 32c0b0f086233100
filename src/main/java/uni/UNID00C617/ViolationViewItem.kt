/*
 * Holds one violation entry as ten string fields, each annotated JsonNotNull, for display. It
 * extends UTSObject, so unlike WechatBindItem it has no __v_create hook and no reactive wrapper.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.string

open class ViolationViewItem (
    @JsonNotNull
    open var id: string,
    @JsonNotNull
    open var levelText: string,
    @JsonNotNull
    open var levelType: string,
    @JsonNotNull
    open var eventTypeText: string,
    @JsonNotNull
    open var eventTypeType: string,
    @JsonNotNull
    open var time: string,
    @JsonNotNull
    open var riskDescription: string,
    @JsonNotNull
    open var punishPlan: string,
    @JsonNotNull
    open var punishDescription: string,
    @JsonNotNull
    open var subMchId: string,
) : UTSObject()
