/*
 * Holds one grid entry's value, label, icon and color strings, plus an optional path that defaults
 * to null.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GridItem (
    @JsonNotNull
    var value: String,
    @JsonNotNull
    var label: String,
    @JsonNotNull
    var icon: String,
    @JsonNotNull
    var color: String,
    var path: String? = null,
) : UTSObject()
