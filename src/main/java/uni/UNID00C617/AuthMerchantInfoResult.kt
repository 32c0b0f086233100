/*
 * Combines a required merchant record with an optional list of grant records, which may be null.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class AuthMerchantInfoResult (
    @JsonNotNull
    var merchant: AuthMerchantRecord,
    var grantList: UTSArray<AuthGrantRecord>? = null
) : UTSObject()
