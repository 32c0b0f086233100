/*
 * Lets a caller add a class name to a list item.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class ClListItemPassThrough (
    open var className: String? = null,
) : UTSObject()
