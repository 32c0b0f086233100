// Stand-in for the UTS runtime's UTSJSONObject: a dynamic JS object with ordered keys.
package io.dcloud.uts

open class UTSJSONObject() : UTSObject() {
    private val values = LinkedHashMap<String, Any?>()

    open operator fun get(key: String): Any? {
        return this.values[key]
    }

    open operator fun set(key: String, value: Any?) {
        this.values[key] = value
    }

    open fun getString(key: String): String? {
        return this.values[key] as? String
    }

    open fun getString(key: String, def: String): String {
        return this.values[key] as? String ?: def
    }

    open fun getNumber(key: String): Number? {
        return this.values[key] as? Number
    }

    open fun getBoolean(key: String, def: Boolean): Boolean {
        return this.values[key] as? Boolean ?: def
    }

    open fun getArray(key: String): UTSArray<*>? {
        val value = this.values[key]
        if (value is UTSArray<*>) {
            return value
        }
        if (value is List<*>) {
            return UTSArray(value)
        }
        return null
    }

    /** The keys and values, in insertion order. */
    open fun toMap(): kotlin.collections.Map<String, Any?> {
        return this.values
    }

    open fun toJSONObject(): UTSJSONObject {
        return this
    }

    open fun toJSONString(): String {
        return JSON.stringify(this)
    }

    inline fun <reified T> parse(): T? {
        return JSON.parse<T>(JSON.stringify(this))
    }

    override fun toString(): String {
        return "[object Object]"
    }
}
