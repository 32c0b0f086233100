/*
 * Paging request carrying the current page number and page size, both required.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ViolationPageParams(
    @JsonNotNull
    open var current: Number,
    @JsonNotNull
    open var pageSize: Number
) : UTSObject()
