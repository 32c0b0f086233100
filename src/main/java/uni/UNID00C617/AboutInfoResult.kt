package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * appVersion and servicePhone are required; the three agreement URLs may be null.
 */
open class AboutInfoResult (
    /** App 版本号 */
    @JsonNotNull
    var appVersion: String,
    /** 客服电话 */
    @JsonNotNull
    var servicePhone: String,
    /** 用户服务协议 URL */
    var userAgreementUrl: String? = null,
    /** 隐私政策 URL */
    var privacyPolicyUrl: String? = null,
    /** 商户入驻协议 URL */
    var merchantAgreementUrl: String? = null
) : UTSObject()
