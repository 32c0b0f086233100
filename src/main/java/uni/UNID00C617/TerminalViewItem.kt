/*
 * Holds one row already shaped for display: type, status and status style are plain text beside
 * the termNo, shop name, alias and QR code serial. Every field except editable must be passed to
 * the constructor; editable starts false.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "USELESS_CAST")
open class TerminalViewItem : UTSObject {
    @JsonNotNull
    open var id: String
    @JsonNotNull
    open var typeText: String
    @JsonNotNull
    open var statusText: String
    @JsonNotNull
    open var statusType: String
    @JsonNotNull
    open var termNo: String
    @JsonNotNull
    open var shopName: String
    /**
     * alias and rawAlias are set independently, and nothing in this class keeps them equal.
     */
    @JsonNotNull
    open var alias: String
    @JsonNotNull
    open var rawAlias: String
    @JsonNotNull
    open var qrCodeSn: String
    @JsonNotNull
    open var editable: Boolean
    constructor(id: String, typeText: String, statusText: String, statusType: String, termNo: String, shopName: String, alias: String, rawAlias: String, qrCodeSn: String, editable: Boolean = false): super() {
        this.id = id
        this.typeText = typeText
        this.statusText = statusText
        this.statusType = statusType
        this.termNo = termNo
        this.shopName = shopName
        this.alias = alias
        this.rawAlias = rawAlias
        this.qrCodeSn = qrCodeSn
        this.editable = editable
    }
}
