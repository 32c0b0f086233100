/*
 * Holds a single optional id, which stays null unless the constructor is given one.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "USELESS_CAST")
open class TerminalPayLinkParams : UTSObject {
    open var id: String?
    constructor(id: String? = null): super() {
        this.id = id
    }
}
