/*
 * Holds the optional inputs of a loading element, with pt carrying the ClLoadingPassThrough
 * settings for its parts.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class ClLoadingProps (
    open var className: String? = null,
    open var pt: ClLoadingPassThrough? = null,
    open var loading: Boolean? = null,
    open var size: Number? = null,
    open var color: String? = null,
): UTSObject()
