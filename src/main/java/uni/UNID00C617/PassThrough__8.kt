/*
 * Carries only an optional class name, which is null when not given.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__8(
    open var className: String? = null
) : UTSObject()
