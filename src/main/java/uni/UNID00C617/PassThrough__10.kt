/*
 * Bundles a className with optional inner, error and loading settings; every property defaults to
 * null, so callers set only the parts they need.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__10 (
    var className: String? = null,
    var inner: PassThroughProps? = null,
    var error: ClIconProps? = null,
    var loading: PassThroughProps? = null,
) : UTSObject() {}
