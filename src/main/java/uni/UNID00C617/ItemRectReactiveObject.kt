/*
 * A reactive view over an ItemRect. Getters route left and width through _tRG with the readonly
 * and shallow flags. Setters write the raw object, then pass the old and new values to _tRS. State
 * lives only in __v_raw.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ItemRectReactiveObject(
    override var __v_raw: ItemRect,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
): ItemRect(__v_raw.left, __v_raw.width), IUTSReactive<ItemRect> {
    /**
     * Clones share the raw rect, and only the flags change.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ItemRectReactiveObject {
        return ItemRectReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var left: Number
        get() = _tRG(__v_raw, "left", __v_raw.left, __v_isReadonly, __v_isShallow)
        set(value) {
            // A write that __v_canSet refuses is ignored silently.
            if (__v_canSet("left")) {
                val oldValue = __v_raw.left
                __v_raw.left = value
                _tRS(__v_raw, "left", oldValue, value)
            }
        }
    override var width: Number
        get() = _tRG(__v_raw, "width", __v_raw.width, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("width")) {
                val oldValue = __v_raw.width
                __v_raw.width = value
                _tRS(__v_raw, "width", oldValue, value)
            }
        }
}
