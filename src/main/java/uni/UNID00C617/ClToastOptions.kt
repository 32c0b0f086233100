/*
 * Toast settings in which only message is required; uploadFile builds one with the message alone
 * and leaves the rest null.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ClToastOptions (
    open var type: String? = null,
    open var icon: String? = null,
    open var image: String? = null,
    @JsonNotNull
    open var message: String,
    open var position: String? = null,
    open var duration: Number? = null,
) : UTSObject()
