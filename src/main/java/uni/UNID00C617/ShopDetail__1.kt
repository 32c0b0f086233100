/*
 * Holds a shop's details with the same fields as ShopDetail plus ownerName and ownerCode, every
 * one marked @JsonNotNull, as a UTSReactiveObject.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 门店详情
 */
open class ShopDetail__1(id: String, code: String, name: String, ownerName: String, ownerCode: String, alias: String, contact: String, phone: String, address: String, saasShopId: String, status: Number) : UTSReactiveObject() {
    @JsonNotNull
    open var id: String = id
    
    @JsonNotNull
    open var code: String = code
    
    @JsonNotNull
    open var name: String = name
    
    /**
     * 负责人名称
     */
    @JsonNotNull
    open var ownerName: String = ownerName
    
    /**
     * 负责人编码
     */
    @JsonNotNull
    open var ownerCode: String = ownerCode
    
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
    
    /**
     * The status field is the only numeric field; all the others are strings.
     */
    @JsonNotNull
    open var status: Number = status
    
    /**
     * Called when a reactive proxy is needed. It passes this instance itself, together with the
     * readonly, shallow and skip flags, to the ShopDetail__1ReactiveObject constructor and returns
     * that object as a UTSReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ShopDetail__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
    
}
