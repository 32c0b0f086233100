package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 分页结果
 */
open class ComplaintHistoryResult(
    @JsonNotNull
    open var records: UTSArray<ComplaintHistoryRecord>,

    @JsonNotNull
    open var total: Number
) : UTSObject()
