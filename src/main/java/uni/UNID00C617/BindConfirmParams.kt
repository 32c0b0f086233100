/*
 * Holds one non-null SMS code string as a UTSObject.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class BindConfirmParams(
  @JsonNotNull
  open var smsCode: String
) : UTSObject()
