// Stand-in for the app runtime's reactive JS object: a view over a raw UTSJSONObject whose reads
// are tracked per key and whose writes re-run what read the key.
package io.dcloud.uniapp.vue

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ReactiveUTSJSONObject(val raw: UTSJSONObject, val readonly: Boolean = false) : UTSJSONObject() {
    private fun read(key: String): Any? {
        Reactivity.track(raw, key)
        return toReactive(raw[key], readonly)
    }
    override fun get(key: String): Any? = read(key)
    override fun set(key: String, value: Any?) {
        if (readonly) {
            // A write to a readonly object is dropped here with no warning, while Vue warns in
            // development.
            return
        }
        val old = raw[key]
        val had = raw.toMap().containsKey(key)
        raw[key] = value
        if (!had || Reactivity.hasChanged(old, value)) {
            Reactivity.trigger(raw, key)
            Reactivity.trigger(raw, "")
        }
    }
    override fun getString(key: String): String? = read(key) as? String
    override fun getString(key: String, def: String): String = read(key) as? String ?: def
    override fun getNumber(key: String): Number? = read(key) as? Number
    override fun getBoolean(key: String, def: Boolean): Boolean = read(key) as? Boolean ?: def
    override fun getArray(key: String): UTSArray<*>? {
        Reactivity.track(raw, key)
        return raw.getArray(key)?.let { toReactive(it, readonly) }
    }
    override fun toMap(): kotlin.collections.Map<String, Any?> {
        Reactivity.track(raw, "")
        return raw.toMap()
    }
    override fun toJSONObject(): UTSJSONObject = raw
    override fun toJSONString(): String = raw.toJSONString()
}
