/*
 * One page of ViolationRecord entries with total count, page size, current page and page count,
 * all required.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ViolationPageResult(
    @JsonNotNull
    open var records: UTSArray<ViolationRecord>,
    @JsonNotNull
    open var total: Number,
    @JsonNotNull
    open var size: Number,
    @JsonNotNull
    open var current: Number,
    @JsonNotNull
    open var pages: Number
) : UTSObject()
