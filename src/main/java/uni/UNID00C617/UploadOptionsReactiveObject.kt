/*
 * Wraps an UploadOptions object so that reads and writes of url and name go through the reactive
 * helpers and not straight to the object. Getters pass the raw object, the key, its current value
 * and the readonly and shallow flags to _tRG. Setters first ask __v_canSet, then write to __v_raw
 * and hand both the old and new value to _tRS.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class UploadOptionsReactiveObject: UploadOptions, IUTSReactive<UploadOptions> {
    override var __v_raw: UploadOptions;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The base fields are seeded from the raw object, but the url and name accessors below always
     * read and write __v_raw, not these copies.
     */
    constructor(__v_raw: UploadOptions, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.url, __v_raw.name, __v_raw.onProgressUpdate) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * The clone shares the same raw object and differs only in flags, so writes through either
     * wrapper change one UploadOptions.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UploadOptionsReactiveObject {
        return UploadOptionsReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var url: String
        get() {
            return _tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If the write is refused, the assignment is dropped without an error and the raw
            // value stays as it was.
            if (!__v_canSet("url")) {
                return;
            }
            // The previous value is read before assignment so _tRS gets both the before and after
            // values.
            val oldValue = __v_raw.url;
            __v_raw.url = value;
            _tRS(__v_raw, "url", oldValue, value);
        }
    override var name: String?
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return;
            }
            val oldValue = __v_raw.name;
            __v_raw.name = value;
            _tRS(__v_raw, "name", oldValue, value);
        }
}
