/*
 * A label and a value, both required when read from JSON.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TabItem (
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var value: String,
) : UTSObject()
