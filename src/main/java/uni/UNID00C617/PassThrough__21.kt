/*
 * Holds an optional className and label setting, both null by default.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__21 (
    var className: String? = null,
    var label: PassThroughProps? = null,
) : UTSObject() {}
