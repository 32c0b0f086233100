/*
 * One dictionary entry; value is untyped, so lookups compare it with numberEquals, and parentId
 * may be null.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class DictItem (
	@JsonNotNull
open 	var id: Number,
	@JsonNotNull
open 	var typeId: Number,
	@JsonNotNull
open 	var label: String,
	@JsonNotNull
open 	var name: String,
	@JsonNotNull
open 	var value: Any,
	@JsonNotNull
open 	var orderNum: Number,
open 	var parentId: Number? = null
): UTSObject()
