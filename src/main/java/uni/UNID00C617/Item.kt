/*
 * Pairs a url with an isActive flag that defaults to false.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Item (
    @JsonNotNull
    var url: String,
    @JsonNotNull
    var isActive: Boolean = false,
) : UTSObject()
