/*
 * Groups an optional class name with optional ClTextProps, ClIconProps and ClLoadingProps values
 * for label, icon and loading.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__3(
    open var className: String? = null,
    open var label: ClTextProps? = null,
    open var icon: ClIconProps? = null,
    open var loading: ClLoadingProps? = null
) : UTSObject()
