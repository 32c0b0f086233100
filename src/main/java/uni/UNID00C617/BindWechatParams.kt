/*
 * Holds a single non-null code string as a plain UTSObject.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class BindWechatParams(
  @JsonNotNull
  open var code: String
) : UTSObject()
