/*
 * Receives result callbacks from the WeChat open SDK and forwards them to uni-app as emitted
 * events. onCreate builds the IWXAPI with the app id read from manifest meta-data and passes it
 * the launching intent, and onNewIntent does the same for any later intent. The SDK then calls
 * onResp or onReq on this activity. Both callbacks close the activity with no transition
 * animation.
 */
package uts.sdk.modules.DCloudUniWeixinCommon

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.dcloud.uniapp.extapi.`$emit` as uni_emit
import io.dcloud.uts._uO

/**
 * @description WXEntryActivity 总入口，当Android收到微信返回时会调用此方法
 */
open class WXEntryActivity: Activity(), IWXAPIEventHandler {
	/**
	 * Set only in onCreate; before that it is null and the ?. call in onNewIntent does nothing.
	 */
	private var api: IWXAPI? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// 初始化 IWXAPI
		api = WXAPIFactory.createWXAPI(this, getWXAppId())
		// 处理可能存在的目标消息启动请求
		api?.handleIntent(this.intent, this);
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		// 更新 Intent 并处理微信 SDK 的后续回调
		setIntent(intent)
		api?.handleIntent(intent, this)
	}

	override fun onResp(resp: BaseResp) {
		// Type 1 emits uni-oauth-weixin only when the response casts to SendAuth.Resp. Type 2
		// emits uni-share-weixin with the base fields. Any other type emits nothing, but the
		// activity still finishes.
		if (resp.type == 1) {
			// resp 转换为 SendAuth.Resp
			val authResp = resp as? SendAuth.Resp;
			if (authResp != null) {
				uni_emit("uni-oauth-weixin", _uO(
					"errCode" to authResp.errCode,
					"authResult" to authResp.authResult,
					"code" to authResp.code,
					"country" to authResp.country,
					"lang" to authResp.lang,
					"state" to authResp.state,
					"url" to authResp.url
				))
			}
		}else if (resp.type == 2) {
			uni_emit("uni-share-weixin", _uO(
				"transaction" to resp.transaction,
				"errCode" to resp.errCode,
				"errStr" to resp.errStr
			))
		}
		// 完成或销毁当前 Acitivity
		finish()
		// 移除 Acitivity 的转场动画
		overridePendingTransition(0, 0)
	}

	/**
	 * Incoming requests are not processed; the activity only closes.
	 */
	override fun onReq(req: BaseReq) {
		// 完成或销毁当前 Acitivity
		finish()
		// 移除 Acitivity 的转场动画
		overridePendingTransition(0, 0)
	}

	// 获取微信 AppID
	private fun getWXAppId(): String {
		// The application's metaData bundle is filled in only when GET_META_DATA is requested.
		val app = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
		return app.metaData.getString("WX_APPID", "");
	}
}
