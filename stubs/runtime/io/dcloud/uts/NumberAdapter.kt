// Stand-in for part of the UTS runtime's JSON: a Gson adapter reading JSON numbers as JS numbers (Int, Long or Double) and writing them as JS prints them.
package io.dcloud.uts

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

internal object NumberAdapter : TypeAdapter<Number>() {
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
