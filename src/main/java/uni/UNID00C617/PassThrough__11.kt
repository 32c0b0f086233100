/*
 * Pairs an optional className with an optional text setting; both default to null.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__11 (
    var className: String? = null,
    var text: PassThroughProps? = null,
) : UTSObject() {}
