/*
 * Groups an optional className with title and back settings, each null by default.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__13 (
    var className: String? = null,
    var title: PassThroughProps? = null,
    var back: ClIconProps? = null,
) : UTSObject() {}
