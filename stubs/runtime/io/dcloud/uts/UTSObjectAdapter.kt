// Stand-in for part of the UTS runtime's JSON: the Gson adapter of UTSObject classes: required @JsonNotNull fields, UTS values in untyped fields, toJSON.
package io.dcloud.uts

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal class UTSObjectAdapter<T>(val gson: Gson, val delegate: TypeAdapter<T>, cls: Class<*>) : TypeAdapter<T>() {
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
