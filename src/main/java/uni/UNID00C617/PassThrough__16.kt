/*
 * Holds a className with item, list and icon settings, each null unless assigned.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__16 (
    var className: String? = null,
    var item: PassThroughProps? = null,
    var list: PassThroughProps? = null,
    var icon: ClIconProps? = null,
) : UTSObject() {}
