// Stand-in for the runtime's phone call module types (uni.makePhoneCall).
package uts.sdk.modules.DCloudUniMakePhoneCall

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSObject

open class MakePhoneCallOptions(
    open var phoneNumber: String,
    open var success: ((res: Any) -> Unit)? = null,
    open var fail: ((err: UniError) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
