/*
 * Pairs an optional ClSelectTriggerPassThrough for trigger with an optional ClPopupPassThrough for
 * popup, with no class name field.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__32(
    open var trigger: ClSelectTriggerPassThrough? = null,
    open var popup: ClPopupPassThrough? = null
) : UTSObject()
