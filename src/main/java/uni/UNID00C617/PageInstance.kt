package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * 页面实例类型
 */
open class PageInstance(
	@JsonNotNull
	var path: String,
	@JsonNotNull
	var vm: Any,
	var style: UTSJSONObject? = null,
	@JsonNotNull
	var query: UTSJSONObject,
	@JsonNotNull
	var exposed: Any,
	@JsonNotNull
	var isCustomNavbar: Boolean = false,
	var meta: UTSJSONObject? = null
) : UTSObject()
