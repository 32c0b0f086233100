/*
 * Holds a record of id, phone, name and canRefund; canRefund defaults to false when omitted, while
 * the other three must be given.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AuthRecord__1 (
  @JsonNotNull
  open var id: String,
  @JsonNotNull
  open var phone: String,
  @JsonNotNull
  open var name: String,
  @JsonNotNull
  open var canRefund: Boolean = false,
) : UTSReactiveObject() {
  /**
   * Returns a proxy over this same instance rather than a copy.
   */
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return AuthRecord__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
