// Stand-in for the UTS runtime's Gson set-up: adapters for Number, UTSJSONObject, UTSArray,
// Map and UTSObject classes (required @JsonNotNull fields, JS values in untyped fields).
package io.dcloud.uts

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Field
import java.lang.reflect.Modifier

/** A JSON number as a JS number: Int when it fits, then Long, else Double. */
internal fun parseJSNumber(text: String): Number {
    // "-0" parses to the integer 0 here, while JS JSON.parse keeps -0.
    val asLong = text.toLongOrNull()
    if (asLong != null) {
        return integralNumber(asLong)
    }
    return text.toDouble()
}

internal fun fromJsonElement(e: JsonElement?): Any? {
    if (e == null || e.isJsonNull) {
        return null
    }
    if (e.isJsonArray) {
        val result = UTSArray<Any?>()
        for (item in e.asJsonArray) {
            result.add(fromJsonElement(item))
        }
        return result
    }
    if (e.isJsonObject) {
        val result = UTSJSONObject()
        for ((k, v) in e.asJsonObject.entrySet()) {
            result.set(k, fromJsonElement(v))
        }
        return result
    }
    val p = e.asJsonPrimitive
    if (p.isBoolean) {
        return p.asBoolean
    }
    if (p.isNumber) {
        return parseJSNumber(p.asString)
    }
    return p.asString
}

/** Values Gson's untyped adapter produced (maps, lists, Long) as UTS values. */
internal fun fromPlain(v: Any?): Any? {
    return when (v) {
        is UTSJSONObject, is UTSArray<*>, is UTSObject -> v
        is Long -> integralNumber(v)
        is kotlin.collections.Map<*, *> -> {
            val result = UTSJSONObject()
            for ((k, value) in v) {
                result.set(k.toString(), fromPlain(value))
            }
            result
        }
        is List<*> -> {
            val result = UTSArray<Any?>()
            for (item in v) {
                result.add(fromPlain(item))
            }
            result
        }
        else -> v
    }
}

/** Writes any value with the adapter of its runtime class. */
internal fun writeValue(gson: Gson, out: JsonWriter, v: Any?) {
    if (v == null) {
        out.nullValue()
    } else {
        @Suppress("UNCHECKED_CAST")
        (gson.getAdapter(v.javaClass) as TypeAdapter<Any>).write(out, v)
    }
}

internal fun allFields(cls: Class<*>): List<Field> {
    val result = ArrayList<Field>()
    var c: Class<*>? = cls
    while (c != null && c != UTSObject::class.java && c != java.lang.Object::class.java) {
        for (f in c.declaredFields) {
            if (!Modifier.isStatic(f.modifiers)) {
                f.isAccessible = true
                result.add(f)
            }
        }
        c = c.superclass
    }
    return result
}

internal object UTSTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val raw = type.rawType
        @Suppress("UNCHECKED_CAST")
        return when {
            raw == Number::class.java -> NumberAdapter as TypeAdapter<T>
            raw == java.lang.Double::class.java -> DoubleAdapter as TypeAdapter<T>
            UTSJSONObject::class.java.isAssignableFrom(raw) -> JSONObjectAdapter(gson) as TypeAdapter<T>
            UTSObject::class.java.isAssignableFrom(raw) -> UTSObjectAdapter(gson, gson.getDelegateAdapter(this, type), raw)
            UTSArray::class.java.isAssignableFrom(raw) || Map::class.java.isAssignableFrom(raw) ->
                PlainValuesAdapter(gson.getDelegateAdapter(this, type))
            else -> null
        }
    }
}
