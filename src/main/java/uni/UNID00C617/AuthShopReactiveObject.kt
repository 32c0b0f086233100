/*
 * Proxies an AuthShop so that name, code, alias and address are always read from and written to
 * the wrapped __v_raw instance. Getters delegate to _tRG with the proxy's readonly and shallow
 * flags. Setters check __v_canSet, store into raw, and then pass the old and new values to _tRS,
 * in that order. Because __v_clone reuses the same raw object, proxies with different flags stay
 * in step.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class AuthShopReactiveObject : AuthShop, IUTSReactive<AuthShop> {
    override var __v_raw: AuthShop
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean

    /**
     * Returns a new proxy over the same raw shop, so edits made through the clone also reach the
     * original.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AuthShopReactiveObject {
        return AuthShopReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the setter just returns, leaving raw untouched and
            // skipping _tRS.
            if (!__v_canSet("name")) {
                return
            }
            var oldValue = __v_raw.name
            __v_raw.name = value
            // This runs after the assignment, so by this point raw already holds the new value.
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var code: String
        get() {
            return _tRG(__v_raw, "code", __v_raw.code, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("code")) {
                return
            }
            var oldValue = __v_raw.code
            __v_raw.code = value
            _tRS(__v_raw, "code", oldValue, value)
        }
    override var alias: String
        get() {
            return _tRG(__v_raw, "alias", __v_raw.alias, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("alias")) {
                return
            }
            var oldValue = __v_raw.alias
            __v_raw.alias = value
            _tRS(__v_raw, "alias", oldValue, value)
        }
    override var address: String
        get() {
            return _tRG(__v_raw, "address", __v_raw.address, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("address")) {
                return
            }
            var oldValue = __v_raw.address
            __v_raw.address = value
            _tRS(__v_raw, "address", oldValue, value)
        }

    constructor(__v_raw: AuthShop, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.name, __v_raw.code, __v_raw.alias, __v_raw.address) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
