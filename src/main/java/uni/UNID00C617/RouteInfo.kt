/*
 * Describes a route by its path, query and meta objects, plus an optional isAuth flag defaulting
 * to null.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class RouteInfo (
    @JsonNotNull
    var path: String,
    @JsonNotNull
    var query: UTSJSONObject,
    @JsonNotNull
    var meta: UTSJSONObject,
    var isAuth: Boolean? = null
): UTSObject() {
}
