/*
 * Wraps a PayLinkView so that name, sn and url read and write through to the raw object. Each
 * setter checks __v_canSet, writes the raw field, then passes the old and new value to _tRS; each
 * getter returns what _tRG yields for the raw value and the readonly and shallow flags. Clones
 * share the same raw object.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The base constructor receives the raw values only to fill its parameters; the overridden
 * accessors read and write __v_raw instead.
 */
class PayLinkViewReactiveObject (
    __v_raw: PayLinkView,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : PayLinkView(__v_raw.name, __v_raw.sn, __v_raw.url), IUTSReactive<PayLinkView> {
    override var __v_raw: PayLinkView;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PayLinkViewReactiveObject {
        return PayLinkViewReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        set(value) {
            // A refused write returns silently, leaving the raw field unchanged and skipping _tRS.
            if (!__v_canSet("name")) {
                return
            }
            val __v_old = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", __v_old, value)
        }
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
    override var sn: String
        set(value) {
            if (!__v_canSet("sn")) {
                return
            }
            val __v_old = this.__v_raw.sn
            this.__v_raw.sn = value
            _tRS(this.__v_raw, "sn", __v_old, value)
        }
        get() {
            return _tRG(this.__v_raw, "sn", this.__v_raw.sn, this.__v_isReadonly, this.__v_isShallow)
        }
    override var url: String
        set(value) {
            if (!__v_canSet("url")) {
                return
            }
            val __v_old = this.__v_raw.url
            this.__v_raw.url = value
            _tRS(this.__v_raw, "url", __v_old, value)
        }
        get() {
            return _tRG(this.__v_raw, "url", this.__v_raw.url, this.__v_isReadonly, this.__v_isShallow)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
