/*
 * Data for one merchant list item, made reactive: MerchantItemDataReactiveObject wraps it and
 * routes each field access through the reactivity helpers.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class MerchantItemData (
	@JsonNotNull
	open var id: String,
	/** 商户名称 */
	@JsonNotNull
	open var name: String,
	/** 商户号 */
	@JsonNotNull
	open var code: String,
	/** 门店名称(商户简称) */
	@JsonNotNull
	open var shortName: String,
	/** logo */
	open var logo: String? = null,
	/** 累计交易笔数 */
	@JsonNotNull
	open var orderCount: Number,
	/** 累计交易金额 */
	@JsonNotNull
	open var amount: Number,
	open var logs: UTSArray<LedgerLog>? = null,
	/** 总店名称(分店) */
	open var ownerName: String? = null,
	/** 总店商户号(分店) */
	open var ownerCode: String? = null
) : UTSReactiveObject() {
	/**
	 * Passes this object as the raw target, so writes through the returned wrapper change this
	 * same instance.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return MerchantItemDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
