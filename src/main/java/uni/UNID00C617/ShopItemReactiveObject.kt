/*
 * Wraps a ShopItem so that every read and write of its id, name, code and status goes through the
 * reactive helpers. Each getter passes the raw field value, with the readonly and shallow flags,
 * to _tRG. Each setter first asks __v_canSet, then writes the raw object, then reports the old and
 * new values to _tRS. The superclass fields are filled from __v_raw at construction, but the
 * overridden properties always read and write __v_raw, so the raw object holds the real state.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("NAME_CONTAINS_ILLEGAL_CHARS", "UNCHECKED_CAST", "UNRESOLVED_REFERENCE", "NOTHING_TO_INLINE", "RedundantSemicolon", "CAST_NEVER_SUCCEEDS", "USELESS_CAST", "USELESS_IS_CHECK", "UNUSED_PARAMETER", "LocalVariableName", "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "RedundantExplicitType", "UNCHECKED_CAST_TO_NATIVE_INTERFACE", "UnnecessaryVariable", "RemoveExplicitTypeArguments", "LocalVariableName", "PropertyName", "UnusedImport")
internal class ShopItemReactiveObject(override var __v_raw: ShopItem, override var __v_isReadonly: kotlin.Boolean, override var __v_isShallow: kotlin.Boolean, override var __v_skip: kotlin.Boolean) : uni.UNID00C617.ShopItem(__v_raw.id, __v_raw.name, __v_raw.code, __v_raw.status), io.dcloud.uniapp.vue.IUTSReactive<uni.UNID00C617.ShopItem> {
    /**
     * The clone keeps the same raw object and changes only the flags, so a write through either
     * wrapper changes the same ShopItem.
     */
    override fun __v_clone(__v_isReadonly: kotlin.Boolean, __v_isShallow: kotlin.Boolean, __v_skip: kotlin.Boolean): ShopItemReactiveObject {
        return ShopItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override open var id: kotlin.String
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet returns false, the write is dropped without error and the raw field
            // keeps its value.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the assignment so that _tRS gets both the previous
            // and the new value.
            var oldValue = __v_raw.id
            __v_raw.id = value
            // The change is reported only after the raw field already holds the new value.
            _tRS(__v_raw, "id", oldValue, value)
        }
    override open var name: kotlin.String
        get() = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            var oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override open var code: kotlin.String
        get() = _tRG(__v_raw, "code", __v_raw.code, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("code")) {
                return
            }
            var oldValue = __v_raw.code
            __v_raw.code = value
            _tRS(__v_raw, "code", oldValue, value)
        }
    override open var status: kotlin.Number
        get() = _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            var oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
}
