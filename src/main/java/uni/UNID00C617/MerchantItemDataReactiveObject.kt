/*
 * Reactive wrapper around one MerchantItemData held in __v_raw. Each overridden property reads
 * through _tRG with the readonly and shallow flags. Each write first asks __v_canSet, then stores
 * into __v_raw and reports the key, old value and new value to _tRS. Clones share the same raw
 * object, so every wrapper over it sees the same data.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The values passed up to the MerchantItemData constructor only fill the base class's backing
 * fields; the overridden properties below never read them and go to __v_raw instead.
 */
@Suppress("BOTTOM_TYPE_IS_NOT_INFERRED")
class MerchantItemDataReactiveObject(override var __v_raw: MerchantItemData, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : MerchantItemData(__v_raw.id, __v_raw.name, __v_raw.code, __v_raw.shortName, __v_raw.logo, __v_raw.orderCount, __v_raw.amount, __v_raw.logs, __v_raw.ownerName, __v_raw.ownerCode), IUTSReactive<MerchantItemData> {
	/**
	 * Uses the IUTSReactive version rather than the one inherited through MerchantItemData; toLog
	 * and toLogV2Simple below do the same.
	 */
	override fun toJSON(): Any? {
		return super<IUTSReactive>.toJSON()
	}
	override fun toLog(): Any? {
		return super<IUTSReactive>.toLog()
	}
	override fun toLogV2Simple(): Any? {
		return super<IUTSReactive>.toLogV2Simple()
	}
	/**
	 * Only the flags change; the raw object is shared, not copied.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MerchantItemDataReactiveObject {
		return MerchantItemDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var id: String
		get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
		set(value) {
			// A refused write returns silently, leaving __v_raw and the old value untouched.
			if (!__v_canSet("id")) {
				return
			}
			// Read before assigning, because after the next line __v_raw.id already holds the new
			// value.
			val oldValue = __v_raw.id
			__v_raw.id = value
			_tRS(__v_raw, "id", oldValue, value)
		}
	override var name: String
		get() = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("name")) {
				return
			}
			val oldValue = __v_raw.name
			__v_raw.name = value
			_tRS(__v_raw, "name", oldValue, value)
		}
	override var code: String
		get() = _tRG(__v_raw, "code", __v_raw.code, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("code")) {
				return
			}
			val oldValue = __v_raw.code
			__v_raw.code = value
			_tRS(__v_raw, "code", oldValue, value)
		}
	override var shortName: String
		get() = _tRG(__v_raw, "shortName", __v_raw.shortName, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("shortName")) {
				return
			}
			val oldValue = __v_raw.shortName
			__v_raw.shortName = value
			_tRS(__v_raw, "shortName", oldValue, value)
		}
	override var logo: String?
		get() = _tRG(__v_raw, "logo", __v_raw.logo, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("logo")) {
				return
			}
			val oldValue = __v_raw.logo
			__v_raw.logo = value
			_tRS(__v_raw, "logo", oldValue, value)
		}
	/**
	 * Same pattern as id: gate the write, keep the old value, write to raw, then notify with the
	 * key "orderCount".
	 */
	override var orderCount: Number
		get() = _tRG(__v_raw, "orderCount", __v_raw.orderCount, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("orderCount")) {
				return
			}
			val oldValue = __v_raw.orderCount
			__v_raw.orderCount = value
			_tRS(__v_raw, "orderCount", oldValue, value)
		}
	override var amount: Number
		get() = _tRG(__v_raw, "amount", __v_raw.amount, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("amount")) {
				return
			}
			val oldValue = __v_raw.amount
			__v_raw.amount = value
			_tRS(__v_raw, "amount", oldValue, value)
		}
	override var logs: UTSArray<LedgerLog>?
		get() = _tRG(__v_raw, "logs", __v_raw.logs, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("logs")) {
				return
			}
			val oldValue = __v_raw.logs
			__v_raw.logs = value
			_tRS(__v_raw, "logs", oldValue, value)
		}
	override var ownerName: String?
		get() = _tRG(__v_raw, "ownerName", __v_raw.ownerName, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("ownerName")) {
				return
			}
			val oldValue = __v_raw.ownerName
			__v_raw.ownerName = value
			_tRS(__v_raw, "ownerName", oldValue, value)
		}
	/**
	 * Each accessor passes its own property name as the key string to both _tRG and _tRS, here
	 * "ownerCode".
	 */
	override var ownerCode: String?
		get() = _tRG(__v_raw, "ownerCode", __v_raw.ownerCode, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("ownerCode")) {
				return
			}
			val oldValue = __v_raw.ownerCode
			__v_raw.ownerCode = value
			_tRS(__v_raw, "ownerCode", oldValue, value)
		}
}
