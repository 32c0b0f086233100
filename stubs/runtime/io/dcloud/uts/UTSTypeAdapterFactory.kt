// Stand-in for the UTS runtime's Gson set-up: adapters for Number, UTSJSONObject, UTSArray,
// Map and UTSObject classes (required @JsonNotNull fields, JS values in untyped fields).
package io.dcloud.uts

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Field
import java.lang.reflect.Modifier

/** A JSON number as a JS number: Int when it fits, then Long, else Double. */
internal fun parseJSNumber(text: String): Number {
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

private fun allFields(cls: Class<*>): List<Field> {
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

private object NumberAdapter : TypeAdapter<Number>() {
    override fun write(out: JsonWriter, value: Number?) {
        if (value == null) {
            out.nullValue()
        } else if (value is Double && (value.isNaN() || value.isInfinite())) {
            out.nullValue()
        } else {
            out.jsonValue(formatNumber(value))
        }
    }

    override fun read(reader: JsonReader): Number? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return parseJSNumber(reader.nextString())
    }
}

/** Writes whole doubles without a fraction, as JS does. */
private object DoubleAdapter : TypeAdapter<Double>() {
    override fun write(out: JsonWriter, value: Double?) {
        NumberAdapter.write(out, value)
    }

    override fun read(reader: JsonReader): Double? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return reader.nextDouble()
    }
}

private class JSONObjectAdapter(val gson: Gson) : TypeAdapter<UTSJSONObject>() {
    override fun write(out: JsonWriter, value: UTSJSONObject?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // A key set to null stays in the text, as in JS.
        val nulls = out.serializeNulls
        out.serializeNulls = true
        out.beginObject()
        for ((k, v) in value.toMap()) {
            out.name(k)
            writeValue(gson, out, v)
        }
        out.endObject()
        out.serializeNulls = nulls
    }

    override fun read(reader: JsonReader): UTSJSONObject? {
        val value = fromJsonElement(JsonParser.parseReader(reader))
        if (value == null) {
            return null
        }
        return value as? UTSJSONObject ?: throw JsonParseException("not a JSON object")
    }
}

private class PlainValuesAdapter<T>(val delegate: TypeAdapter<T>) : TypeAdapter<T>() {
    override fun write(out: JsonWriter, value: T?) {
        delegate.write(out, value)
    }

    override fun read(reader: JsonReader): T? {
        val value = delegate.read(reader)
        if (value is UTSArray<*>) {
            @Suppress("UNCHECKED_CAST")
            val arr = value as UTSArray<Any?>
            for (i in 0 until arr.size) {
                arr.set(i, fromPlain(arr.get(i)))
            }
        } else if (value is Map<*, *>) {
            @Suppress("UNCHECKED_CAST")
            val map = value as Map<Any?, Any?>
            for (entry in map.entries) {
                entry.setValue(fromPlain(entry.value))
            }
        }
        return value
    }
}

private class UTSObjectAdapter<T>(val gson: Gson, val delegate: TypeAdapter<T>, cls: Class<*>) : TypeAdapter<T>() {
    private val fields = allFields(cls)
    private val toJSON = cls.methods.find { it.name == "toJSON" && it.parameterCount == 0 }

    /** As in JS, an object with a toJSON method is written as what that method returns. */
    override fun write(out: JsonWriter, value: T?) {
        if (value != null && this.toJSON != null) {
            writeValue(gson, out, this.toJSON.invoke(value))
        } else {
            delegate.write(out, value)
        }
    }

    override fun read(reader: JsonReader): T? {
        val value = delegate.read(reader) ?: return null
        for (f in this.fields) {
            val v = f.get(value)
            if (v == null && f.isAnnotationPresent(JsonNotNull::class.java)) {
                throw JsonParseException("missing required field " + f.name)
            }
            if (f.type == java.lang.Object::class.java && v != null) {
                f.set(value, fromPlain(v))
            }
        }
        return value
    }
}
