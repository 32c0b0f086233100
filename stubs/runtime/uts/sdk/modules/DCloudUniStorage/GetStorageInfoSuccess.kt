// Stand-in for the runtime's storage module types (uni.getStorageInfoSync result).
package uts.sdk.modules.DCloudUniStorage

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GetStorageInfoSuccess(
    open var keys: UTSArray<String>,
    /** Size of the stored values in KB. */
    open var currentSize: Number,
    open var limitSize: Number,
) : UTSObject()
