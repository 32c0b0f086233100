// Stand-in for the runtime's registry of native element tags.
package io.dcloud.uniapp

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.ui.component.ViewComponent

object UniSDKEngine {
    class UniComponentRegistration(val component: Class<out ViewComponent>, val element: Class<out UniElement>)

    /** Registered native tags by name. */
    val components = LinkedHashMap<String, UniComponentRegistration>()

    fun registerUniComponent(name: String, component: Class<out ViewComponent>, element: Class<out UniElement>) {
        components[name] = UniComponentRegistration(component, element)
    }
}
