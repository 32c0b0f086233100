/*
 * Routes every read and write of a TermItem's five fields through the uni-app Vue reactivity
 * helpers. Each getter passes the raw value and this wrapper's readonly and shallow flags to _tRG.
 * Each setter asks __v_canSet first, then writes the raw object and reports the old and new values
 * to _tRS.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class TermItemReactiveObject : TermItem, IUTSReactive<TermItem> {
    override var __v_raw: TermItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass receives the raw item's current values, but every overriding accessor below
     * reads and writes __v_raw, so the raw object holds the live data.
     */
    constructor(__v_raw: TermItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.termNo, __v_raw.alias, __v_raw.sn, __v_raw.status) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TermItemReactiveObject {
        // The clone wraps the same raw TermItem, so a write through either wrapper changes one
        // shared object; only the three flags differ.
        return TermItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // If __v_canSet refuses the key, the assignment is silently dropped: the raw field
            // keeps its value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is captured before the raw field is overwritten, so _tRS receives both
            // the previous and the new id.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var termNo: String
        get() = _tRG(__v_raw, "termNo", __v_raw.termNo, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("termNo")) {
                return
            }
            val oldValue = __v_raw.termNo
            __v_raw.termNo = value
            _tRS(__v_raw, "termNo", oldValue, value)
        }
    override var alias: String
        get() = _tRG(__v_raw, "alias", __v_raw.alias, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("alias")) {
                return
            }
            val oldValue = __v_raw.alias
            __v_raw.alias = value
            _tRS(__v_raw, "alias", oldValue, value)
        }
    override var sn: String
        get() = _tRG(__v_raw, "sn", __v_raw.sn, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("sn")) {
                return
            }
            val oldValue = __v_raw.sn
            __v_raw.sn = value
            _tRS(__v_raw, "sn", oldValue, value)
        }
    override var status: Number
        get() = _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
}
