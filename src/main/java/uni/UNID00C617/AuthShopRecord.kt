/*
 * Describes a stored shop. Only id, merchantId, code, name and status are required, so a record
 * can be built from those five while every other field defaults to null.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AuthShopRecord (
  @JsonNotNull
  open var id: String,
  open var createTime: String? = null,
  open var createName: String? = null,
  open var updateTime: String? = null,
  open var updateName: String? = null,
  @JsonNotNull
  open var merchantId: String,
  @JsonNotNull
  open var code: String,
  @JsonNotNull
  open var name: String,
  open var alias: String? = null,
  open var contacts: String? = null,
  open var phone: String? = null,
  open var address: String? = null,
  @JsonNotNull
  open var status: Number,
  open var saasShopId: String? = null,
) : UTSObject()
