/*
 * Groups an optional class name with optional PassThroughProps for the wrapper and content slots.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__26(
    open var className: String? = null,
    open var content: PassThroughProps? = null,
    open var wrapper: PassThroughProps? = null
) : UTSObject()
