/*
 * Groups a className with list, item, cursor and value settings; every property is nullable and
 * starts null.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__17 (
    var className: String? = null,
    var list: PassThroughProps? = null,
    var item: PassThroughProps? = null,
    var cursor: PassThroughProps? = null,
    var value: PassThroughProps? = null,
) : UTSObject() {}
