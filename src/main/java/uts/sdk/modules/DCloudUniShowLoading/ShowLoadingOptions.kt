/*
 * Holds the showLoading parameters; the dialog page receives a JSON copy of them, while the
 * success, fail and complete callbacks run on this object.
 */
package uts.sdk.modules.DCloudUniShowLoading

import io.dcloud.uts.UTSObject

open class ShowLoadingOptions(
	/**
	 * 提示的内容
	 */
	public open var title: String? = null,

	/**
	 * 是否显示透明蒙层，防止触摸穿透
	 */
	public open var mask: Boolean? = null,

	public open var iosSpinner: Boolean? = true,

	public open var success: ((res: ShowLoadingSuccess) -> Unit)? = null,

	public open var fail: ((res: ShowLoadingFail) -> Unit)? = null,

	public open var complete: ((res: Any) -> Unit)? = null,

 ) : UTSObject()
