// Stand-in for part of the UTS runtime's JSON: the Gson adapter of UTSJSONObject.
package io.dcloud.uts

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal class JSONObjectAdapter(val gson: Gson) : TypeAdapter<UTSJSONObject>() {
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
