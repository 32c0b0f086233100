/*
 * Carries an id and an SMS code together; both are required by the constructor and marked
 * JsonNotNull.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UnbindWechatParams : UTSObject {
    @field:JsonNotNull
    open var id: String
    @field:JsonNotNull
    open var smsCode: String
    constructor(id: String, smsCode: String) : super() {
        this.id = id;
        this.smsCode = smsCode;
    }
}
