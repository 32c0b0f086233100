/*
 * Holds optional settings for a popup header: a className string and PassThroughProps for its
 * text.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

@Suppress("INTERFACE_WITH_SUPERCLASS", "OVERRIDING_FINAL_MEMBER", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "CONFLICTING_OVERLOADS", "UNCHECKED_CAST")
open class ClPopupHeaderPassThrough (
    open var className: String? = null,
    open var text: PassThroughProps? = null,
): UTSObject()
