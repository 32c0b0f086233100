/*
 * Optional class, color and size for text, each null when unset.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class ClTextProps (
    open var className: String? = null,
    open var color: String? = null,
    open var size: Number? = null,
) : UTSObject()
