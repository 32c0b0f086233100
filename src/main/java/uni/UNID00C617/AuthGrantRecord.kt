/*
 * One grant entry with phone, name, numeric refund permission and creation time, and every field
 * is nullable.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSObject

open class AuthGrantRecord (
    var id: String? = null,
    var phone: String? = null,
    var name: String? = null,
    var refundPerm: Number? = null,
    var createTime: String? = null
) : UTSObject()
