/*
 * Plain data holder of three strings and three booleans, each marked @JsonNotNull; showDarkButton,
 * isCustomTabBar and backTop default to false when omitted.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Config__1 (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var host: String,
    @JsonNotNull
    open var baseUrl: String,
    @JsonNotNull
    open var showDarkButton: Boolean = false,
    @JsonNotNull
    open var isCustomTabBar: Boolean = false,
    @JsonNotNull
    open var backTop: Boolean = false,
) : UTSObject()
