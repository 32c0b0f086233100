// Stand-in for the runtime's synchronous storage APIs, kept in the app's SharedPreferences so
// values outlive a restart. Values are kept as JSON text; strings are kept as they are.
package io.dcloud.uniapp.extapi

import android.content.Context
import android.content.SharedPreferences
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniStorage.GetStorageInfoSuccess

private const val STRING_PREFIX = "s:"
private const val JSON_PREFIX = "j:"
private const val LIMIT_SIZE_KB = 10240

internal fun prefs(): SharedPreferences {
    val context = UTSAndroid.getAppContext() as Context
    return context.getSharedPreferences(context.packageName + "_storage", Context.MODE_PRIVATE)
}

val getStorageSync = fun(key: String): Any? {
    val text = prefs().getString(key, null) ?: return null
    if (text.startsWith(STRING_PREFIX)) {
        return text.substring(STRING_PREFIX.length)
    }
    return JSON.parse<Any>(text.substring(JSON_PREFIX.length))
}

val setStorageSync = fun(key: String, value: Any) {
    val text = if (value is String) STRING_PREFIX + value else JSON_PREFIX + JSON.stringify(value)
    prefs().edit().putString(key, text).commit()
}

val removeStorageSync = fun(key: String) {
    prefs().edit().remove(key).commit()
}

val clearStorageSync = fun() {
    prefs().edit().clear().commit()
}

val getStorageInfoSync = fun(): GetStorageInfoSuccess {
    val keys = UTSArray<String>()
    var bytes = 0
    for ((k, v) in prefs().all) {
        keys.push(k)
        bytes += k.length + (v as String).length
    }
    return GetStorageInfoSuccess(keys = keys, currentSize = Math.ceil(bytes / 1024.0).toInt(), limitSize = LIMIT_SIZE_KB)
}
