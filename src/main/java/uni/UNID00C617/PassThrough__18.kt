/*
 * Holds a className plus icon, placeholder and text settings, each defaulting to null.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__18 (
    var className: String? = null,
    var icon: ClIconProps? = null,
    var placeholder: PassThroughProps? = null,
    var text: ClTextProps? = null,
) : UTSObject() {}
