/*
 * Describes one selectable action with a required value, label, icon and color, plus an optional
 * path and query object.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class ActionItem (
    @JsonNotNull
    var value: String,
    @JsonNotNull
    var label: String,
    @JsonNotNull
    var icon: String,
    @JsonNotNull
    var color: String,
    var path: String? = null,
    var query: UTSJSONObject? = null
) : UTSObject()
