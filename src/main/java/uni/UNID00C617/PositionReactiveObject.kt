/*
 * Wraps a Position so that reads and writes of x, y and isDragging go to the wrapped raw object
 * through the reactive helpers. Each getter passes the raw field's current value to _tRG along
 * with the readonly and shallow flags. Each setter first checks __v_canSet, then stores the value
 * on the raw object and passes the old and new values to _tRS.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PositionReactiveObject : Position, IUTSReactive<Position> {
    override var __v_raw: Position
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Copies the raw values into the superclass fields, but the overridden properties below read
     * from __v_raw and ignore those copies.
     */
    constructor(__v_raw: Position, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(x = __v_raw.x, y = __v_raw.y, isDragging = __v_raw.isDragging) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Keeps the same raw object, so every clone shares its state whatever flags it gets.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PositionReactiveObject {
        return PositionReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var x: Number
        get() {
            return _tRG(__v_raw, "x", __v_raw.x, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If setting is refused, the raw value stays the same and _tRS is not called.
            if (!__v_canSet("x")) {
                return
            }
            val oldValue = __v_raw.x
            __v_raw.x = value
            _tRS(__v_raw, "x", oldValue, value)
        }
    override var y: Number
        get() {
            return _tRG(__v_raw, "y", __v_raw.y, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("y")) {
                return
            }
            val oldValue = __v_raw.y
            __v_raw.y = value
            _tRS(__v_raw, "y", oldValue, value)
        }
    override var isDragging: Boolean
        get() {
            return _tRG(__v_raw, "isDragging", __v_raw.isDragging, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isDragging")) {
                return
            }
            val oldValue = __v_raw.isDragging
            __v_raw.isDragging = value
            _tRS(__v_raw, "isDragging", oldValue, value)
        }
    }
