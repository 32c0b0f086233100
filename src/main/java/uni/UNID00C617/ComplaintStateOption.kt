/*
 * A label, value and type for one complaint state choice, all non-null strings.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ComplaintStateOption (
	 @JsonNotNull
	 open var label: String,
	 @JsonNotNull
	 open var value: String,
	 @JsonNotNull
	 open var type: String
): UTSObject() {}
