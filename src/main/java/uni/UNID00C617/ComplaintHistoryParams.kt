package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 历史记录查询参数
 */
open class ComplaintHistoryParams(
    @JsonNotNull
    open var id: String,

    @JsonNotNull
    open var current: Number,

    @JsonNotNull
    open var pageSize: Number
) : UTSObject()
