/*
 * A data holder for a complaint reply; each of its four fields has a non-null type and is marked
 * @JsonNotNull.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ComplaintReplyParam (
	 @JsonNotNull
	 open var id: String,
	 @JsonNotNull
	 open var content: String,
	 @JsonNotNull
	 open var servicePhone: String,
	 @JsonNotNull
	 open var pictures: UTSArray<String>
): UTSObject() {}
