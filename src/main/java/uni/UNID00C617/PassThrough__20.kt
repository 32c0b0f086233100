/*
 * Has the same shape as PassThrough__19: nullable trigger and popup settings and nothing else.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class PassThrough__20 (
    var trigger: ClSelectTriggerPassThrough? = null,
    var popup: ClPopupPassThrough? = null,
) : UTSObject() {}
