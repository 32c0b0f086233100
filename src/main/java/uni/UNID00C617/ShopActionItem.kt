/*
 * Plain serializable entry for a shop action: value, label, icon and color are required and marked
 * @JsonNotNull, while path and query are nullable and default to null when omitted.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * 店铺操作项
 */
open class ShopActionItem (value: String, label: String, icon: String, color: String, path: String? = null, query: UTSJSONObject? = null) : UTSObject() {
    @JsonNotNull
    open var value: String = value
    
    @JsonNotNull
    open var label: String = label
    
    @JsonNotNull
    open var icon: String = icon
    
    @JsonNotNull
    open var color: String = color
    
    open var path: String? = path
    
    open var query: UTSJSONObject? = query
    
}
