/*
 * Gives the uni-app framework fixed app metadata by overriding AppConfig properties with literal
 * values, which the empty constructor leaves as they are.
 */
package uni.UNID00C617

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig : AppConfig {
    override var name: String = "示例商户服务"
    override var appid: String = "__UNI__XXXXXXX"
    override var versionName: String = "1.0.0"
    override var versionCode: String = "100"
    override var uniCompilerVersion: String = "5.34"
    override var defaultAppTheme: String = "light"
    constructor()
}
