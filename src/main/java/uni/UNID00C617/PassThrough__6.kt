/*
 * Groups an optional class name with PassThroughProps for inner, content and error, and
 * ClTextProps for label.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__6(
    open var className: String? = null,
    open var inner: PassThroughProps? = null,
    open var label: ClTextProps? = null,
    open var content: PassThroughProps? = null,
    open var error: PassThroughProps? = null
) : UTSObject()
