/*
 * Collects a className plus item, itemActive, image, dots, dot and dotActive settings; every field
 * is nullable and starts null, so unset parts stay absent.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__14 (
    var className: String? = null,
    var item: PassThroughProps? = null,
    var itemActive: PassThroughProps? = null,
    var image: PassThroughProps? = null,
    var dots: PassThroughProps? = null,
    var dot: PassThroughProps? = null,
    var dotActive: PassThroughProps? = null,
) : UTSObject() {}
