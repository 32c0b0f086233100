/*
 * Groups an optional class name with PassThroughProps for inner, container, mask and draw, and a
 * HeaderPassThrough for header; each field may stay null.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__5(
    open var className: String? = null,
    open var inner: PassThroughProps? = null,
    open var header: HeaderPassThrough? = null,
    open var container: PassThroughProps? = null,
    open var mask: PassThroughProps? = null,
    open var draw: PassThroughProps? = null
) : UTSObject()
