/*
 * Holds one fetched page's items together with the total count and the page count.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class PageListResult<T>(
	@JsonNotNull
	var items: UTSArray<T>,
	@JsonNotNull
	var total: Number,
	@JsonNotNull
	var pages: Number
) : UTSObject()
