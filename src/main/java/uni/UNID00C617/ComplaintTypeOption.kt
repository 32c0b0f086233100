/*
 * A label, value and payType for one complaint type choice, all non-null strings.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ComplaintTypeOption (
	 @JsonNotNull
	 open var label: String,
	 @JsonNotNull
	 open var value: String,
	 @JsonNotNull
	 open var payType: String
): UTSObject() {}
