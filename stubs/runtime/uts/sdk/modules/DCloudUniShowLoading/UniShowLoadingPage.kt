// Stand-in for the runtime's loading dialog page ("uni:showLoading"): it tells showLoading it is
// ready, takes the options it is sent, shows the title and reports success.
package uts.sdk.modules.DCloudUniShowLoading

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$once`
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class UniShowLoadingPage(__ins: ComponentInternalInstance, __renderer: Any?) : Page(__ins, __renderer as String?) {
    companion object {
        var setup: (__props: UniShowLoadingPage) -> Any? = fun(__props: UniShowLoadingPage): Any? {
            val title = ref("")
            val eventNames = UTSArray<String>()
            onLoad(fun(options: UTSJSONObject) {
                val readyEventName = options["readyEventName"] as String
                val optionsEventName = options["optionsEventName"] as String
                val successEventName = options["successEventName"] as String
                eventNames.push(readyEventName)
                eventNames.push(optionsEventName)
                eventNames.push(successEventName)
                eventNames.push(options["failEventName"] as String)
                `$once`(optionsEventName, fun(opt: UTSJSONObject) {
                    // Only the title is read; the mask option that uni-app's showLoading takes is
                    // ignored here.
                    title.value = opt["title"] as String? ?: ""
                    `$emit`(successEventName, "showLoading:ok")
                })
                `$emit`(readyEventName, null)
            })
            onUnload(fun() {
                // showLoading never removes its listeners, so the page does when it closes.
                for (name in eventNames) {
                    `$off`(name, null)
                }
            })
            // Draws the title text alone, with no loading icon, unlike uni-app's showLoading,
            // which shows a spinning indicator.
            return fun(): Any? {
                return _cE("view", _uM("class" to "uni-loading"), _uA(
                    _cE("text", _uM("class" to "uni-loading-title"), title.value, 1)
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any?>>> = _uM()
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
