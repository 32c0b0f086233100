// Stand-in for part of the UTS runtime's JSON: a Gson adapter turning the untyped values inside UTSArray and Map into UTS values.
package io.dcloud.uts

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal class PlainValuesAdapter<T>(val delegate: TypeAdapter<T>) : TypeAdapter<T>() {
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
