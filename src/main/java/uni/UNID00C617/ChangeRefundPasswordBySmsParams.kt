/*
 * Holds a new password and an SMS code, both non-null strings.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ChangeRefundPasswordBySmsParams(
  @JsonNotNull
  open var newPwd: String,
  @JsonNotNull
  open var smsCode: String
) : UTSObject()
