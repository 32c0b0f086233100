/*
 * Carries only an optional className, which stays null unless the caller supplies one.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__2 (
    var className: String? = null,
) : UTSObject() {}
