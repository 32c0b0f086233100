/*
 * Reactive record of three non-null strings (type, label, value); __v_create wraps it in a
 * ChannelAuthReactiveObject carrying the requested readonly, shallow and skip flags.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ChannelAuth(
  @JsonNotNull
  open var type: String,
  @JsonNotNull
  open var label: String,
  @JsonNotNull
  open var value: String
) : UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return ChannelAuthReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
  }
}
