// Stand-in for the runtime's app configuration base; the app's UniAppConfig overrides its values.
package io.dcloud.uniapp.appframe

open class AppConfig {
    open var name: String = ""
    open var appid: String = ""
    open var versionName: String = ""
    open var versionCode: String = ""
    open var uniCompilerVersion: String = ""
    open var defaultAppTheme: String = "light"

    init {
        current = this
    }

    companion object {
        /** The configuration created last, which the app base info reports. */
        var current: AppConfig? = null
    }
}
