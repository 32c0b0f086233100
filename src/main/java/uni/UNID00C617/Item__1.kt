/*
 * A labelled option whose value can be of any type; disabled and isActive both start as false.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Item__1 (
    @JsonNotNull
    var label: String,
    @JsonNotNull
    var value: Any,
    @JsonNotNull
    var disabled: Boolean = false,
    @JsonNotNull
    var isActive: Boolean = false,
) : UTSObject()
