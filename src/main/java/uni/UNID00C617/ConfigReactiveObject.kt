/*
 * Wraps a Config so that every read of fontSize, zIndex, startDate and endDate goes through _tRG
 * and every write through _tRS, while the values themselves live only in the wrapped __v_raw. Each
 * setter first asks __v_canSet and returns without writing when it says no. Otherwise it captures
 * the old value, stores the new one on __v_raw, then passes both to _tRS. The superclass
 * constructor receives a snapshot of __v_raw's values, but the overridden accessors never read
 * those copies.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class ConfigReactiveObject(override var __v_raw: Config, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : Config(__v_raw.fontSize, __v_raw.zIndex, __v_raw.startDate, __v_raw.endDate), IUTSReactive<Config> {
	/**
	 * Builds a second wrapper over the same __v_raw, so writes through either wrapper change the
	 * one shared Config.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ConfigReactiveObject {
		return ConfigReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var fontSize: Number?
		get() {
			return _tRG(__v_raw, "fontSize", __v_raw.fontSize, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("fontSize")) {
				return
			}
			val __v_newValue = value
			val __v_oldValue = __v_raw.fontSize
			__v_raw.fontSize = value
			_tRS(__v_raw, "fontSize", __v_oldValue, __v_newValue)
		}
	override var zIndex: Number
		get() {
			return _tRG(__v_raw, "zIndex", __v_raw.zIndex, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("zIndex")) {
				return
			}
			val __v_newValue = value
			val __v_oldValue = __v_raw.zIndex
			__v_raw.zIndex = value
			_tRS(__v_raw, "zIndex", __v_oldValue, __v_newValue)
		}
	override var startDate: String
		get() {
			return _tRG(__v_raw, "startDate", __v_raw.startDate, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("startDate")) {
				return
			}
			val __v_newValue = value
			val __v_oldValue = __v_raw.startDate
			__v_raw.startDate = value
			_tRS(__v_raw, "startDate", __v_oldValue, __v_newValue)
		}
	override var endDate: String
		get() {
			return _tRG(__v_raw, "endDate", __v_raw.endDate, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("endDate")) {
				return
			}
			val __v_newValue = value
			val __v_oldValue = __v_raw.endDate
			__v_raw.endDate = value
			_tRS(__v_raw, "endDate", __v_oldValue, __v_newValue)
		}
}
