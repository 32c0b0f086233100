/*
 * Carries progress plus bytes sent and bytes expected as a reactive object; __v_create returns an
 * OnProgressUpdateResultReactiveObject wrapping this instance with the given readonly, shallow and
 * skip flags.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class OnProgressUpdateResult(
	@JsonNotNull
	open var progress: Number,
	@JsonNotNull
	open var totalBytesSent: Number,
	@JsonNotNull
	open var totalBytesExpectedToSend: Number
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return OnProgressUpdateResultReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
	}
}
