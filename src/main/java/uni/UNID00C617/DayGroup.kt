/*
 * Plain data holder for a group's date, display texts, pay and refund counts and DetailItem list,
 * with expanded defaulting to false. It can hand itself to the reactive layer wrapped as a
 * DayGroupReactiveObject.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

internal open class DayGroup(
	@JsonNotNull
	open var date: String,
	@JsonNotNull
	open var amountText: String,
	@JsonNotNull
	open var expanded: Boolean = false,
	@JsonNotNull
	open var tab: String,
	@JsonNotNull
	open var payText: String,
	@JsonNotNull
	open var payCount: Number,
	@JsonNotNull
	open var refundText: String,
	@JsonNotNull
	open var refundCount: Number,
	@JsonNotNull
	open var netText: String,
	@JsonNotNull
	open var details: UTSArray<DetailItem>
) : UTSReactiveObject() {
	/**
	 * The wrapper keeps a reference to this instance, so writes made through it land on these same
	 * fields.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return DayGroupReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
