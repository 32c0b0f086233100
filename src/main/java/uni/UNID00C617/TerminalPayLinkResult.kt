/*
 * The name, sn and url of a pay link; each may be absent.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class TerminalPayLinkResult (
    open var name: String? = null,
    open var sn: String? = null,
    open var url: String? = null,
) : UTSObject()
