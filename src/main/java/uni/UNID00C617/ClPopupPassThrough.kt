/*
 * Holds optional per-part settings for a popup: a className, PassThroughProps for inner,
 * container, mask and draw, and the header settings nested as ClPopupHeaderPassThrough.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

@Suppress("INTERFACE_WITH_SUPERCLASS", "OVERRIDING_FINAL_MEMBER", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "CONFLICTING_OVERLOADS", "UNCHECKED_CAST")
open class ClPopupPassThrough (
    open var className: String? = null,
    open var inner: PassThroughProps? = null,
    open var header: ClPopupHeaderPassThrough? = null,
    open var container: PassThroughProps? = null,
    open var mask: PassThroughProps? = null,
    open var draw: PassThroughProps? = null,
): UTSObject()
