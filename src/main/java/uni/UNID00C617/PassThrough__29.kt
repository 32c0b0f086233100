/*
 * Groups an optional class name with optional PassThroughProps for outer, inner and text; every
 * field defaults to null.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__29(
    open var className: String? = null,
    open var outer: PassThroughProps? = null,
    open var inner: PassThroughProps? = null,
    open var text: PassThroughProps? = null
) : UTSObject()
