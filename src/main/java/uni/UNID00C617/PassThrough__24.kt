/*
 * Collects a className with wrapper, inner, label, content, icon, image and collapse settings;
 * every property is nullable and starts null, so any subset may be given.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__24 (
    var className: String? = null,
    var wrapper: PassThroughProps? = null,
    var inner: PassThroughProps? = null,
    var label: ClTextProps? = null,
    var content: PassThroughProps? = null,
    var icon: ClIconProps? = null,
    var image: ClImageProps? = null,
    var collapse: PassThroughProps? = null,
) : UTSObject() {}
