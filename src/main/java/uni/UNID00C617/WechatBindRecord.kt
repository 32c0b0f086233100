/*
 * Holds one device binding with phone, device brand and model, and create and update times as
 * non-null strings.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.string

open class WechatBindRecord (
    @JsonNotNull
    open var id: string,
    @JsonNotNull
    open var phone: string,
    @JsonNotNull
    open var deviceBrand: string,
    @JsonNotNull
    open var deviceModel: string,
    @JsonNotNull
    open var createTime: string,
    @JsonNotNull
    open var updateTime: string,
) : UTSObject()
