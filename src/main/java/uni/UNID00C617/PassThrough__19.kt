/*
 * Nests trigger and popup settings, both nullable and null by default, with no className of its
 * own.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__19 (
    var trigger: ClSelectTriggerPassThrough? = null,
    var popup: ClPopupPassThrough? = null,
) : UTSObject() {}
