/*
 * A shop's info with its term list; either may be missing.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

internal open class ShopInfoResult (
    open var shopInfo: ShopInfoRecord? = null,
    open var termList: UTSArray<ShopTermRecord>? = null,
) : UTSObject()
