package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 二维码参数类型
 */
open class QrcodeOptions(
    @JsonNotNull
    open var ecc: String,
    @JsonNotNull
    open var text: String,
    @JsonNotNull
    open var size: Number,
    @JsonNotNull
    open var foreground: String,
    @JsonNotNull
    open var background: String,
    @JsonNotNull
    open var padding: Number,
    @JsonNotNull
    open var logo: String,
    @JsonNotNull
    open var logoSize: Number,
    @JsonNotNull
    open var mode: String,
    open var pdColor: String? = null,
    @JsonNotNull
    open var pdRadius: Number,
) : UTSObject()
