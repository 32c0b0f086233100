package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * 页面信息类型
 */
open class Page(
	@JsonNotNull
	var path: String,
	var style: UTSJSONObject? = null,
	var meta: UTSJSONObject? = null
) : UTSObject()
