/*
 * Groups an optional class name with PassThroughProps for item, add and image, plus ClIconProps
 * for icon and ClTextProps for text; all fields default to null.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__30(
    open var className: String? = null,
    open var item: PassThroughProps? = null,
    open var add: PassThroughProps? = null,
    open var image: PassThroughProps? = null,
    open var icon: ClIconProps? = null,
    open var text: ClTextProps? = null
) : UTSObject()
