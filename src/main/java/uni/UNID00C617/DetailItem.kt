/*
 * Holds four display strings as a reactive object; __v_create passes this instance and the
 * readonly, shallow and skip flags to DetailItemReactiveObject, which becomes its reactive
 * wrapper.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("USELESS_CAST", "UNCHECKED_CAST")
open class DetailItem (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var payText: String,
    @JsonNotNull
    open var refundText: String,
    @JsonNotNull
    open var netText: String
): UTSReactiveObject() {

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DetailItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
