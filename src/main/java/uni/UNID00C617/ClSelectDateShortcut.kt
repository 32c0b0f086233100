/*
 * Holds a labelled date shortcut whose value is an array of strings, with both fields required by
 * the constructor.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("USELESS_CAST")
open class ClSelectDateShortcut (
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var value: UTSArray<String>,
): UTSReactiveObject() {
    /**
     * Builds the reactive wrapper around this same instance and passes the requested flags through
     * unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ClSelectDateShortcutReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
