/*
 * A plain, non-reactive holder of four required strings: id, code, name and alias.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AuthShopItem (
  @JsonNotNull
  open var id: String,
  @JsonNotNull
  open var code: String,
  @JsonNotNull
  open var name: String,
  @JsonNotNull
  open var alias: String,
) : UTSObject()
