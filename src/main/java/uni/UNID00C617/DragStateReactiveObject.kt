/*
 * Reactive proxy over a raw DragState: reads go through _tRG with the readonly and shallow flags,
 * and writes store into the raw object and then pass the old and new values to _tRS.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class DragStateReactiveObject (
    open override var __v_raw: DragState,
    open override var __v_isReadonly: Boolean,
    open override var __v_isShallow: Boolean,
    open override var __v_skip: Boolean,
): DragState(__v_raw.startX, __v_raw.startY), IUTSReactive<DragState> {
    /**
     * The clone shares the same raw object, so writes through any copy change one state.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DragStateReactiveObject {
        return DragStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var startX: Number
        get() {
            return _tRG(this.__v_raw, "startX", this.__v_raw.startX, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // If __v_canSet refuses, the write is dropped and the raw value stays.
            if (!this.__v_canSet("startX")) {
                return;
            }
            // The old value is read before the store so that _tRS receives both.
            val oldValue = this.__v_raw.startX;
            this.__v_raw.startX = value;
            _tRS(this.__v_raw, "startX", oldValue, value);
        }
    override var startY: Number
        get() {
            return _tRG(this.__v_raw, "startY", this.__v_raw.startY, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("startY")) {
                return;
            }
            val oldValue = this.__v_raw.startY;
            this.__v_raw.startY = value;
            _tRS(this.__v_raw, "startY", oldValue, value);
        }
}
