package uni.UNID00C617

import io.dcloud.uts.UTSObject

/**
 * 返回上一页的配置参数
 */
open class BackOptions(
  /**
   * 以当前页面为基点，指定跳转页面的层级位置
   */
  open var delta: Number? = null,
  /**
   * 关闭当前页面的动画类型
   */
  open var animationType: String? = null,
  /**
   * 关闭当前页面的动画时长
   */
  open var animationDuration: Number? = null,
  /**
   * 接口调用成功的回调函数
   */
  open var success: ((data: Any) -> Unit)? = null,
  /**
   * 接口调用失败的回调函数
   */
  open var fail: ((error: Any) -> Unit)? = null,
  open var complete: ((result: Any) -> Unit)? = null,
  open var loading: Boolean? = null
) : UTSObject()
