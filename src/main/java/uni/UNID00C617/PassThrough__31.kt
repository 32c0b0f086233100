/*
 * Groups an optional class name with PassThroughProps for track and thumb and ClLoadingProps for
 * loading.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__31(
    open var className: String? = null,
    open var track: PassThroughProps? = null,
    open var thumb: PassThroughProps? = null,
    open var loading: ClLoadingProps? = null
) : UTSObject()
