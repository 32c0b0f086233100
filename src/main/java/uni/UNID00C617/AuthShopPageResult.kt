/*
 * Carries an array of shop records plus four required Number fields; none of the five fields may
 * be null.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class AuthShopPageResult (
  @JsonNotNull
  open var records: UTSArray<AuthShopRecord>,
  @JsonNotNull
  open var total: Number,
  @JsonNotNull
  open var size: Number,
  @JsonNotNull
  open var current: Number,
  @JsonNotNull
  open var pages: Number,
) : UTSObject()
