/*
 * A value paired with the label shown for it.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class EditTypeOption (
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var label: String,
) : UTSObject()
