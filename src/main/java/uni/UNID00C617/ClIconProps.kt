/*
 * Optional icon props: extra class, size and color, each null when unset.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class ClIconProps (
    open var className: String? = null,
    open var size: Number? = null,
    open var color: String? = null,
) : UTSObject()
