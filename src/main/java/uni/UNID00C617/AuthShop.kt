/*
 * Holds a shop's name, code, alias and address, all required, and builds an AuthShopReactiveObject
 * over itself when a reactive view is requested.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AuthShop (
  @JsonNotNull
  open var name: String,
  @JsonNotNull
  open var code: String,
  @JsonNotNull
  open var alias: String,
  @JsonNotNull
  open var address: String,
) : UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return AuthShopReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
