package com.solratra.merchant.wxapi

/**
 * WeChat answers an app at <package>.wxapi.WXEntryActivity; the plug-in's activity does the work.
 */
open class WXEntryActivity : uts.sdk.modules.DCloudUniWeixinCommon.WXEntryActivity()
