/*
 * Wraps one CacheData value, given at construction, in a UTSObject subclass.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UseCache : UTSObject {
    @JsonNotNull
    open var cache: CacheData;
    constructor(cache: CacheData): super() {
        this.cache = cache;
    }
}
