/*
 * A user's profile as read from JSON; every field is required except realAuth, faceAuth and
 * refundPwdSet. Beyond the constructor, set can assign any of these fields by name at run time
 * through reflection.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UserInfo (
    @JsonNotNull
    open var unionid: String,
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var nickName: String,
    @JsonNotNull
    open var avatarUrl: String,
    @JsonNotNull
    open var phone: String,
    @JsonNotNull
    open var gender: Number,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var loginType: Number,
    @JsonNotNull
    open var province: String,
    @JsonNotNull
    open var city: String,
    @JsonNotNull
    open var district: String,
    @JsonNotNull
    open var birthday: String,
    @JsonNotNull
    open var createTime: String,
    @JsonNotNull
    open var updateTime: String,
    open var realAuth: Number? = null,
    open var faceAuth: Number? = null,
    @JsonNotNull
    open var realName: String,
    @JsonNotNull
    open var idCard: String,
    open var refundPwdSet: Number? = null,
) : UTSObject() {
    /**
     * Sets the field named key, as on a JS object; a key that names no field is ignored.
     */
    open operator fun set(key: String, value: Any?) {
        // Only fields declared on UserInfo itself are searched, so fields a subclass adds are
        // never found; the match is on the property's backing field name.
        val field = UserInfo::class.java.declaredFields.find { it.name == key } ?: return
        // Kotlin backing fields are private on the JVM, so access must be opened before writing.
        field.isAccessible = true
        // A value of the wrong type makes Field.set throw IllegalArgumentException.
        field.set(this, value)
    }
}
