/*
 * Holds an optional className plus icon and label settings, all defaulting to null.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__15 (
    var className: String? = null,
    var icon: ClIconProps? = null,
    var label: ClTextProps? = null,
) : UTSObject() {}
