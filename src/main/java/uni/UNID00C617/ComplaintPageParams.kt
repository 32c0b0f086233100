package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 分页查询投诉单参数
 */
open class ComplaintPageParams(
    @JsonNotNull
    open var current: Number,

    @JsonNotNull
    open var pageSize: Number
) : UTSObject()
