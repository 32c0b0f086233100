/*
 * Holds id, phone, name and a canRefund flag that defaults to false; __v_create wraps this
 * instance in an AuthRecordReactiveObject with the requested flags.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AuthRecord(@JsonNotNull
open var id: String, 
@JsonNotNull
open var phone: String, 
@JsonNotNull
open var name: String, 
@JsonNotNull
open var canRefund: Boolean = false) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AuthRecordReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
