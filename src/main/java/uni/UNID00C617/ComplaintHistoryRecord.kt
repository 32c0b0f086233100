package uni.UNID00C617

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 历史处理记录
 */
open class ComplaintHistoryRecord(
    open var operateTime: String? = null,
    open var operateType: String? = null,
    open var operateDetails: String? = null,
    open var imageList: UTSArray<String>? = null
) : UTSObject()
