/*
 * Request body carrying the new avatar value for an avatar edit.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class EditAvatarParams (
	@JsonNotNull
open 	var avatar: String
): UTSObject()
