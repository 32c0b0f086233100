// Stand-in for part of the UTS runtime's JSON: a Gson adapter for Double fields, written as JS prints numbers.
package io.dcloud.uts

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Writes whole doubles without a fraction, as JS does. */
internal object DoubleAdapter : TypeAdapter<Double>() {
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
