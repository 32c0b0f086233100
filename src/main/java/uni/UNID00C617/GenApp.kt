package uni.UNID00C617

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts._uM

/**
 * The app root. Its setup loads the signed-in user's profile once, so every page starts with it.
 */
open class GenApp : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenApp) -> Any? = fun(_props): Any? {
            useStore().user.get()
            return null
        }
        val styles: Map<String, Map<String, Map<String, Any?>>> = _uM()
    }
}
