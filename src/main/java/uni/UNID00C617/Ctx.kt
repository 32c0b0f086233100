/*
 * Plain data holder of eight @JsonNotNull fields: an appid string, typed pages, tabBar and
 * subPackages, and globalStyle, uniIdRouter, theme and color kept as untyped UTSJSONObject.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

internal open class Ctx (
    @JsonNotNull
    open var appid: String,
    @JsonNotNull
    open var globalStyle: UTSJSONObject,
    @JsonNotNull
    open var pages: UTSArray<Page>,
    @JsonNotNull
    open var uniIdRouter: UTSJSONObject,
    @JsonNotNull
    open var theme: UTSJSONObject,
    @JsonNotNull
    open var tabBar: TabBar,
    @JsonNotNull
    open var subPackages: UTSArray<SubPackage>,
    @JsonNotNull
    open var color: UTSJSONObject,
) : UTSObject()
