package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * A payment channel entry; used starts false unless given, and every other field must be supplied.
 */
open class ChannelItem(
  @JsonNotNull
  open var id: String,
  @JsonNotNull
  open var code: String,
  @JsonNotNull
  open var name: String,
  @JsonNotNull
  open var merchantNo: String,
  @JsonNotNull
  open var merchantName: String,
  @JsonNotNull
  open var used: Boolean = false
) : UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return ChannelItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
  }
}
