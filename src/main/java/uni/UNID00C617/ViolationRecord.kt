/*
 * One violation record where only id is required; timestamps, merchant and channel ids, event
 * type, punishment and risk details are nullable strings defaulting to null.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ViolationRecord(
    @JsonNotNull
    open var id: String,
    open var createTime: String? = null,
    open var updateTime: String? = null,
    open var merchantId: String? = null,
    open var channelId: String? = null,
    open var subMchId: String? = null,
    open var eventType: String? = null,
    open var punishPlan: String? = null,
    open var punishTime: String? = null,
    open var punishDescription: String? = null,
    open var riskType: String? = null,
    open var riskDescription: String? = null
) : UTSObject()
