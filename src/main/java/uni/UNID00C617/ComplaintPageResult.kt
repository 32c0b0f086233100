package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 分页查询结果
 */
open class ComplaintPageResult(
    @JsonNotNull
    open var records: UTSArray<ComplaintRecord>,

    @JsonNotNull
    open var total: Number,

    @JsonNotNull
    open var size: Number,

    @JsonNotNull
    open var current: Number,

    @JsonNotNull
    open var pages: Number
) : UTSObject()
