/*
 * Pairs one dictionary type key with its list of parsed entries.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class DictData (
	@JsonNotNull
open 	var key: String,
	@JsonNotNull
open 	var list: UTSArray<DictItem>
): UTSObject()
