package uts.sdk.modules.DCloudUniShowLoading

import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uts.UTSObject

/**
 * hideLoading 方法接口参数
 */
open class HideLoadingOptions(
	/**
	 * 关闭由 showLoading 打开的系统对话框页面。
	 */
	public open var loadingPage: UniPage? = null,

	public open var success: ((res: HideLoadingSuccess) -> Unit)? = null,

	public open var fail: ((res: HideLoadingFail) -> Unit)? = null,

	public open var complete: ((res: Any) -> Unit)? = null,

) : UTSObject()
