/*
 * Groups an optional class name with an optional ClIconProps value for icon.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__4(
    open var className: String? = null,
    open var icon: ClIconProps? = null
) : UTSObject()
