/*
 * Holds a className plus list and item settings, all nullable and null by default.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__25 (
    var className: String? = null,
    var list: PassThroughProps? = null,
    var item: ClListItemPassThrough? = null,
) : UTSObject() {}
