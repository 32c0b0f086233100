/*
 * Reactive holder of one numeric key; __v_create wraps this instance in a CacheDataReactiveObject
 * with the given flags.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

// 缓存数据
open class CacheData(
  @JsonNotNull
  open var key: Number
) : UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return CacheDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
  }
}
