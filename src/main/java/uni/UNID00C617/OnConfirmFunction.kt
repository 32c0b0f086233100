/*
 * Adapts the input component's gen_onConfirm_fn into a one-argument handler for
 * UniInputConfirmEvent, keeping only the component instance between calls.
 */
package uni.UNID00C617

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class OnConfirmFunction (
    private val instance: ComponentInternalInstance
) : (UniInputConfirmEvent) -> Unit {
    /**
     * Each call passes the stored instance first and the received event last.
     */
    override fun invoke(event: UniInputConfirmEvent) {
        return GenUniModulesCoolUiComponentsClInputClInput.`setup$lambda$15$gen_onConfirm_fn`(instance, event)
    }
}
