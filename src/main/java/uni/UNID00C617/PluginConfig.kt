/*
 * Pairs an optional options object with an install function that receives a VueApp, and the init
 * block copies both constructor arguments into the fields.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class PluginConfig(options: UTSJSONObject? = null, install: (app: VueApp) -> Any?) : UTSObject() {
	open var options: UTSJSONObject? = null
	open var install: (app: VueApp) -> Any? = install
	init {
		this.options = options
		this.install = install
	}
}
