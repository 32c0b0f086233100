/*
 * Carries a className, numeric height and padding, and nested inner, prefixIcon and suffixIcon
 * settings, each null until set.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__12 (
    var className: String? = null,
    var height: Number? = null,
    var padding: Number? = null,
    var inner: PassThroughProps? = null,
    var prefixIcon: ClIconProps? = null,
    var suffixIcon: ClIconProps? = null,
) : UTSObject() {}
