/*
 * Request body carrying the new nickname for a nickname edit.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class EditNicknameParams (
	@JsonNotNull
open 	var nickname: String
): UTSObject()
