package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 设备信息类型定义
 */
@Suppress("USELESS_CAST", "UNCHECKED_CAST")
open class DeviceParams (
    @JsonNotNull
    open var deviceBrand: String,
    @JsonNotNull
    open var deviceModel: String
): UTSObject()
