/*
 * Pairs a required shop record with a grant list that may be null.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class AuthShopInfoResult (
  @JsonNotNull
  open var shop: AuthShopRecord,
  open var grantList: UTSArray<AuthGrantRecord>? = null,
) : UTSObject()
