/*
 * Carries only an optional className, which defaults to null.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__23 (
    var className: String? = null,
) : UTSObject() {}
