/*
 * Holds one history entry: time, type text, details and a list of image strings.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class HistoryViewItem(
    @JsonNotNull
    open var time: String,
    @JsonNotNull
    open var typeText: String,
    @JsonNotNull
    open var details: String,
    @JsonNotNull
    open var images: UTSArray<String>
) : UTSReactiveObject() {
    /**
     * Passes this instance in as the raw object, so reads and writes through the wrapper use these
     * same fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HistoryViewItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
