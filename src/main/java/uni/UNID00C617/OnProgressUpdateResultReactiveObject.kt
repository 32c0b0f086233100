/*
 * Wraps an OnProgressUpdateResult so that its three properties read and write the raw instance
 * rather than the inherited fields. Each getter returns what _tRG gives for the raw value and the
 * readonly and shallow flags. Each setter stops when __v_canSet refuses; otherwise it stores the
 * value and passes the old and new values to _tRS. __v_clone builds a new wrapper over the same
 * raw object.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class OnProgressUpdateResultReactiveObject(
	override var __v_raw: OnProgressUpdateResult,
	override var __v_isReadonly: Boolean,
	override var __v_isShallow: Boolean,
	override var __v_skip: Boolean
) : OnProgressUpdateResult(__v_raw.progress, __v_raw.totalBytesSent, __v_raw.totalBytesExpectedToSend), IUTSReactive<OnProgressUpdateResult> {
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OnProgressUpdateResultReactiveObject {
		return OnProgressUpdateResultReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
	override var progress: Number
		get() {
			return _tRG(__v_raw, "progress", __v_raw.progress, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			// A refused write returns without changing the raw field or calling _tRS.
			if (!__v_canSet("progress")) {
				return
			}
			// This is read before the overwrite so that _tRS receives both values.
			val oldValue = __v_raw.progress;
			__v_raw.progress = value;
			_tRS(__v_raw, "progress", oldValue, value);
		}
	override var totalBytesSent: Number
		get() {
			return _tRG(__v_raw, "totalBytesSent", __v_raw.totalBytesSent, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("totalBytesSent")) {
				return
			}
			val oldValue = __v_raw.totalBytesSent;
			__v_raw.totalBytesSent = value;
			_tRS(__v_raw, "totalBytesSent", oldValue, value);
		}
	override var totalBytesExpectedToSend: Number
		get() {
			return _tRG(__v_raw, "totalBytesExpectedToSend", __v_raw.totalBytesExpectedToSend, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("totalBytesExpectedToSend")) {
				return
			}
			val oldValue = __v_raw.totalBytesExpectedToSend;
			__v_raw.totalBytesExpectedToSend = value;
			_tRS(__v_raw, "totalBytesExpectedToSend", oldValue, value);
		}
}
