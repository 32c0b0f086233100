/*
 * Carries the paging request for a list: current and pageSize are required, while type and shopId
 * stay null unless the caller passes them.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "USELESS_CAST")
open class TerminalPageParams : UTSObject {
    @JsonNotNull
    open var current: Number
    @JsonNotNull
    open var pageSize: Number
    open var type: Number?
    open var shopId: String?
    constructor(current: Number, pageSize: Number, type: Number? = null, shopId: String? = null): super() {
        this.current = current
        this.pageSize = pageSize
        this.type = type
        this.shopId = shopId
    }
}
