// Stand-in for the app runtime's second setup() argument.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map

open class SetupContext(val instance: ComponentInternalInstance) {
    val attrs: Map<String, Any?> get() = instance.attrs
    val slots: Map<String, Any?> get() = instance.slots
    /** Publishes members into the instance's `$exposed`. */
    val expose: (Map<String, Any?>) -> Unit = { m ->
        instance.exposed.putAll(m)
    }
    fun emit(event: String, vararg args: Any?) {
        instance.emit(event, *args)
    }
}
