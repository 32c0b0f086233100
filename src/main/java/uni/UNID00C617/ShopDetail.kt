/*
 * Holds a shop's details as a UTSReactiveObject whose eight string fields and numeric status are
 * all marked @JsonNotNull. When a reactive proxy is requested through __v_create, it returns a
 * ShopDetailReactiveObject wrapping this same instance with the requested flags.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 门店详情
 */
open class ShopDetail(id: String, code: String, name: String, alias: String, contact: String, phone: String, address: String, saasShopId: String, status: Number) : UTSReactiveObject() {
    @JsonNotNull
    open var id: String = id
    
    @JsonNotNull
    open var code: String = code
    
    @JsonNotNull
    open var name: String = name
    
    /**
     * 别名
     */
    @JsonNotNull
    open var alias: String = alias
    
    /**
     * 联系人
     */
    @JsonNotNull
    open var contact: String = contact
    
    /**
     * 联系电话
     */
    @JsonNotNull
    open var phone: String = phone
    
    /**
     * 详细地址
     */
    @JsonNotNull
    open var address: String = address
    
    /**
     * SaaS 门店 ID
     */
    @JsonNotNull
    open var saasShopId: String = saasShopId
    
    @JsonNotNull
    open var status: Number = status
    
    /**
     * The proxy stores this instance as __v_raw, so writes made through the proxy change this
     * object's fields directly.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ShopDetailReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
    
}
