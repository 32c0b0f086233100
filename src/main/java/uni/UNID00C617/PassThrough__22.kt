/*
 * Groups a className with text, item, line and slider settings, each nullable and null until
 * assigned.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__22 (
    var className: String? = null,
    var text: PassThroughProps? = null,
    var item: PassThroughProps? = null,
    var line: PassThroughProps? = null,
    var slider: PassThroughProps? = null,
) : UTSObject() {}
