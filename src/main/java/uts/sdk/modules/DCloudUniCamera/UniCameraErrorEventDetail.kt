/*
 * Error event detail holding a message, subject, code, and optional data and cause objects.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uts.Object
import io.dcloud.uts.UTSObject

open class UniCameraErrorEventDetail (
    var msg: String? = null,
    var errSubject: String? = null,
    var errCode: Number? = null,
    var errMsg: String? = null,
    var data: Object? = null,
    var cause: Object? = null,
) : UTSObject()
