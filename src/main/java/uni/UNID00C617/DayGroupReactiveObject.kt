/*
 * Wraps a DayGroup so that each of its ten fields is read through _tRG and written through _tRS,
 * keeping the data only in __v_raw. DayGroup.__v_create builds this wrapper around an existing
 * instance, and __v_clone rebuilds it with new flags over the same raw object. Every setter
 * follows one order: check __v_canSet, remember the raw value, write the raw field, then hand old
 * and new values to _tRS.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The values passed to the DayGroup constructor are a snapshot of __v_raw at wrapping time. The
 * overriding accessors below never consult them, so later changes show up only through __v_raw.
 */
internal class DayGroupReactiveObject(override var __v_raw: DayGroup, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : DayGroup(__v_raw.date, __v_raw.amountText, __v_raw.expanded, __v_raw.tab, __v_raw.payText, __v_raw.payCount, __v_raw.refundText, __v_raw.refundCount, __v_raw.netText, __v_raw.details), IUTSReactive<DayGroup> {
	/**
	 * Only the flags change; the new wrapper shares __v_raw, so a readonly clone and a writable
	 * one see the same data.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DayGroupReactiveObject {
		return DayGroupReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var date: String
		get() {
			return _tRG(__v_raw, "date", __v_raw.date, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			// When __v_canSet refuses, the assignment is dropped without any error, so a caller
			// cannot tell a rejected write from an accepted one.
			if (!__v_canSet("date")) {
				return
			}
			val __v_newValue = value
			// The old value must be read before the assignment below; reading it afterwards would
			// hand _tRS the new value twice.
			val __v_oldValue = __v_raw.date
			__v_raw.date = value
			_tRS(__v_raw, "date", __v_oldValue, __v_newValue)
		}
	override var amountText: String
		get() {
			return _tRG(__v_raw, "amountText", __v_raw.amountText, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("amountText")) {
				return
			}
			val __v_newValue = value
			val __v_oldValue = __v_raw.amountText
			__v_raw.amountText = value
			_tRS(__v_raw, "amountText", __v_oldValue, __v_newValue)
		}
	override var expanded: Boolean
		get() {
			return _tRG(__v_raw, "expanded", __v_raw.expanded, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("expanded")) {
				return
			}
			val __v_newValue = value
			val __v_oldValue = __v_raw.expanded
			__v_raw.expanded = value
			_tRS(__v_raw, "expanded", __v_oldValue, __v_newValue)
		}
	override var tab: String
		get() {
			return _tRG(__v_raw, "tab", __v_raw.tab, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("tab")) {
				return
			}
			val __v_newValue = value
			val __v_oldValue = __v_raw.tab
			__v_raw.tab = value
			_tRS(__v_raw, "tab", __v_oldValue, __v_newValue)
		}
	override var payText: String
		get() {
			return _tRG(__v_raw, "payText", __v_raw.payText, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("payText")) {
				return
			}
			val __v_newValue = value
			val __v_oldValue = __v_raw.payText
			__v_raw.payText = value
			_tRS(__v_raw, "payText", __v_oldValue, __v_newValue)
		}
	override var payCount: Number
		get() {
			return _tRG(__v_raw, "payCount", __v_raw.payCount, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("payCount")) {
				return
			}
			val __v_newValue = value
			val __v_oldValue = __v_raw.payCount
			__v_raw.payCount = value
			_tRS(__v_raw, "payCount", __v_oldValue, __v_newValue)
		}
	override var refundText: String
		get() {
			return _tRG(__v_raw, "refundText", __v_raw.refundText, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("refundText")) {
				return
			}
			val __v_newValue = value
			val __v_oldValue = __v_raw.refundText
			__v_raw.refundText = value
			_tRS(__v_raw, "refundText", __v_oldValue, __v_newValue)
		}
	override var refundCount: Number
		get() {
			return _tRG(__v_raw, "refundCount", __v_raw.refundCount, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("refundCount")) {
				return
			}
			val __v_newValue = value
			val __v_oldValue = __v_raw.refundCount
			__v_raw.refundCount = value
			_tRS(__v_raw, "refundCount", __v_oldValue, __v_newValue)
		}
	override var netText: String
		get() {
			return _tRG(__v_raw, "netText", __v_raw.netText, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("netText")) {
				return
			}
			val __v_newValue = value
			val __v_oldValue = __v_raw.netText
			__v_raw.netText = value
			_tRS(__v_raw, "netText", __v_oldValue, __v_newValue)
		}
	override var details: UTSArray<DetailItem>
		get() {
			// Returns whatever _tRG yields for the array under the readonly and shallow flags.
			// Replacing the whole list goes through the setter below, while editing items inside
			// the list does not.
			return _tRG(__v_raw, "details", __v_raw.details, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("details")) {
				return
			}
			val __v_newValue = value
			val __v_oldValue = __v_raw.details
			__v_raw.details = value
			_tRS(__v_raw, "details", __v_oldValue, __v_newValue)
		}
}
