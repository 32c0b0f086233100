/*
 * Carries an optional class name and text props, both null by default.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class HeaderPassThrough (
    var className: String? = null,
    var text: PassThroughProps? = null,
) : UTSObject()
