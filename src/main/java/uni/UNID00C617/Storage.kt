/*
 * Wraps the uni synchronous storage calls and adds an optional expiry. The expiry is stored under
 * the key plus EXPIRES_SUFFIX as a millisecond timestamp. set writes that timestamp, isExpired
 * compares it with the current time, and remove deletes both entries.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.clearStorageSync
import io.dcloud.uniapp.extapi.getStorageInfoSync
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.Date
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times
import uts.sdk.modules.DCloudUniStorage.GetStorageInfoSuccess

internal open class Storage() {
    open fun get(key: String): Any? {
        return getStorageSync(key)
    }
    open fun info(): UTSJSONObject {
        val info: GetStorageInfoSuccess = getStorageInfoSync()
        var d = _uO()
        // Expiry entries are ordinary keys, so they also show up in the result.
        for (e in info.keys){
            d[e] = this.get(e)
        }
        return d
    }
    open fun set(key: String, value: Any, expires: Number) {
        setStorageSync(key, value)
        // expires is in seconds. A value of zero or less writes no expiry entry.
        if (expires > 0) {
            // For example, expires 60 stores the current time plus 60000 ms.
            val expireTime = Date().getTime() + expires * 1000
            setStorageSync(key + EXPIRES_SUFFIX, expireTime)
        }
    }
    open fun isExpired(key: String): Boolean {
        val expireTime = getStorageSync(key + EXPIRES_SUFFIX) as Number?
        if (expireTime == null) {
            // A key with no expiry entry, such as one set with expires 0, counts as expired.
            return true
        }
        // A stored time equal to the current time already counts as expired.
        return expireTime - Date().getTime() <= 0
    }
    open fun remove(key: String) {
        removeStorageSync(key)
        removeStorageSync(key + EXPIRES_SUFFIX)
    }
    open fun clear() {
        clearStorageSync()
    }
    /**
     * The expiry is not checked, so an expired value is still returned once before both entries
     * are deleted.
     */
    open fun once(key: String): Any? {
        var value = this.get(key)
        this.remove(key)
        return value
    }
}
