/*
 * Holds a phone string and an smsCode string, both marked @JsonNotNull; __v_create wraps this same
 * instance in a LoginFormReactiveObject with the requested flags.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

public open class LoginForm (
	@JsonNotNull
	public open var phone: String,
	@JsonNotNull
	public open var smsCode: String
): UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return LoginFormReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
