/*
 * Holds one product entry: a label and its description, both non-null.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ProductItem(
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var desc: String
) : UTSObject()
