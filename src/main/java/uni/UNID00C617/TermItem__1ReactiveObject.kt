/*
 * Puts a reactive view in front of a TermItem__1: each of the five properties is served from the
 * wrapped raw object through _tRG and written back through _tRS. Reads pass the wrapper's readonly
 * and shallow flags along. Writes are guarded by __v_canSet, and then change the raw field before
 * any notification goes out.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class TermItem__1ReactiveObject : TermItem__1, IUTSReactive<TermItem__1> {
    override var __v_raw: TermItem__1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The values handed to the superclass are only a starting copy; the overridden properties
     * never use them and always go to __v_raw instead.
     */
    constructor(__v_raw: TermItem__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.termNo, __v_raw.alias, __v_raw.sn, __v_raw.status) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TermItem__1ReactiveObject {
        // A clone keeps pointing at the same raw object, so several wrappers with different flags
        // can observe and edit one record.
        return TermItem__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused key ends the setter early, leaving the raw field unchanged and skipping
            // the _tRS notification.
            if (!__v_canSet("id")) {
                return
            }
            // Reading oldValue first matters: once the raw field is assigned, the previous id
            // would be lost before _tRS could receive it.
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
            // The notification fires only after the raw status holds the new value, so anything
            // reading status during _tRS sees the update.
            _tRS(__v_raw, "status", oldValue, value)
        }
}
