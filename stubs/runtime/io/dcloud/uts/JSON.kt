// Stand-in for the UTS runtime's JSON object: JS JSON.parse/stringify on Gson.
package io.dcloud.uts

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.ToNumberPolicy
import io.dcloud.uts.gson.reflect.TypeToken
import java.util.Collections

/** The last JSON.parse error of each thread, keyed by thread name; null after a good parse. */
val globalError: MutableMap<String, Any?> = Collections.synchronizedMap(HashMap<String, Any?>())

object JSON {
    val cacheParseGson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(UTSTypeAdapterFactory)
        .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
        .create()

    /** Parses [text] into T; null when the text is not valid JSON for T or a @JsonNotNull field is missing. */
    inline fun <reified T> parse(text: String): T? {
        if ("String" == T::class.java.getSimpleName()) {
            return text as T
        }
        globalError[Thread.currentThread().getName()] = null
        try {
            if (T::class.java == Any::class.java) {
                return parseValue(text) as T?
            }
            return cacheParseGson.fromJson<T>(text, object : TypeToken<T>() {}.getType())
        } catch (e: Exception) {
            globalError[Thread.currentThread().getName()] = e
            return null
        }
    }

    fun parseObject(text: String): UTSJSONObject? {
        return parse<UTSJSONObject>(text)
    }

    /** Any JSON text as UTS values: objects become UTSJSONObject, arrays UTSArray. */
    fun parseValue(text: String): Any? {
        return fromJsonElement(JsonParser.parseString(text))
    }

    fun stringify(value: Any?): String {
        return cacheParseGson.toJson(value)
    }
}
