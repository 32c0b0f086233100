/*
 * Groups an optional class name with optional PassThroughProps for icon and text.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__9(
    open var className: String? = null,
    open var icon: PassThroughProps? = null,
    open var text: PassThroughProps? = null
) : UTSObject()
