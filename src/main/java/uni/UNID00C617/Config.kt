/*
 * Holds a font size, a z-index and start and end date strings, and can create a reactive wrapper
 * of itself. fontSize is the only optional field and defaults to null; the other three must be
 * given and are marked @JsonNotNull.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class Config : UTSReactiveObject {
    open var fontSize: Number?
    @JsonNotNull
    open var zIndex: Number
    @JsonNotNull
    open var startDate: String
    @JsonNotNull
    open var endDate: String
    constructor(fontSize: Number? = null, zIndex: Number, startDate: String, endDate: String) : super() {
        this.fontSize = fontSize
        this.zIndex = zIndex
        this.startDate = startDate
        this.endDate = endDate
    }
    /**
     * Returns a ConfigReactiveObject built around this same instance, not a copy, and passes the
     * three flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ConfigReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
