/*
 * Adapts gen_onInput_fn into a UniInputEvent handler that keeps the value Ref and the component
 * instance.
 */
package uni.UNID00C617

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class OnInputFunction (
    private val value: Ref<String>,
    private val instance: ComponentInternalInstance
) : (UniInputEvent) -> Unit {
    /**
     * Every call passes the same stored Ref object, so a write made through it reaches the
     * caller's Ref.
     */
    override fun invoke(event: UniInputEvent) {
        return GenUniModulesCoolUiComponentsClInputClInput.`setup$lambda$15$gen_onInput_fn`(value, instance, event)
    }
}
