/*
 * The error subject and messages for WeChat sign-in, with each message looked up by its numeric
 * code.
 */
package uts.sdk.modules.DCloudUniOauthWeixin

import io.dcloud.uts.Map
import io.dcloud.uts._uA

val oauthWeixinUniErrorSubject = "uni-oauth-weixin"
/**
 * Each inner array is one entry of the map: a code followed by its message.
 */
val oauthWeixinUniErrors = Map<Number, String>(
	_uA(
		_uA<Any>(
			1310500,
			"WeChat app id is not configured"
		),
		_uA<Any>(
			1310502,
			"WeChat is not installed"
		),
		_uA<Any>(
			1310503,
			"user denied the authorization"
		),
		_uA<Any>(
			1310507,
			"failed to send the request to WeChat"
		),
		_uA<Any>(
			1310509,
			"user cancelled the authorization"
		)
	)
)
