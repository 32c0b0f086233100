/*
 * A flat display row for one complaint with nine non-null fields: eight strings, including state
 * text and state color, plus one numeric count.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ComplaintViewItem (
	 @JsonNotNull
	 open var id: String,
	 @JsonNotNull
	 open var time: String,
	 @JsonNotNull
	 open var code: String,
	 @JsonNotNull
	 open var problem: String,
	 @JsonNotNull
	 open var summary: String,
	 @JsonNotNull
	 open var stateText: String,
	 @JsonNotNull
	 open var stateColor: String,
	 @JsonNotNull
	 open var icon: String,
	 @JsonNotNull
	 open var count: Number
): UTSObject() {}
