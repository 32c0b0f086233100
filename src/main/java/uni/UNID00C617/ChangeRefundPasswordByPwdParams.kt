/*
 * Holds old and new password strings, both non-null, as a UTSObject.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ChangeRefundPasswordByPwdParams(
  @JsonNotNull
  open var newPwd: String,
  @JsonNotNull
  open var oldPwd: String
) : UTSObject()
