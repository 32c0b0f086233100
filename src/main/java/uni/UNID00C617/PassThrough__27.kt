/*
 * Groups an optional class name with one optional PassThroughProps value named inner.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__27(
    open var className: String? = null,
    open var inner: PassThroughProps? = null
) : UTSObject()
