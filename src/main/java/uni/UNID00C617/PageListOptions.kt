/*
 * Configures paged loading with a required fetcher that promises a PageListResult for each page
 * number and size, plus an optional page size, error text and error callback.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

open class PageListOptions<T>(
	@JsonNotNull
	var fetcher: (page: Number, pageSize: Number) -> UTSPromise<PageListResult<T>>,
	var pageSize: Number? = null,
	var errorText: String? = null,
	var onError: ((err: Any, toastText: String) -> Unit)? = null
) : UTSObject()
