package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 授权码授权商户项
 */
open class AuthMerchantItem(
    /** 商户ID */
    @JsonNotNull
    var id: String,
    /** 商户号 */
    @JsonNotNull
    var merchantNo: String,
    /** 商户名称 */
    @JsonNotNull
    var merchantName: String,
    /** 商户简称 */
    @JsonNotNull
    var merchantAlias: String
) : UTSObject()
