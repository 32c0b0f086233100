/*
 * Turns the input component's gen_onFocus_fn into a UniInputFocusEvent handler that keeps the
 * isFocus Ref and the component instance between calls. The Ref object itself is stored, so every
 * call hands on that same Ref.
 */
package uni.UNID00C617

import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class OnFocusFunction (
    private val isFocus: Ref<Boolean>,
    private val instance: ComponentInternalInstance
) : (UniInputFocusEvent) -> Unit {
    /**
     * Argument order isFocus, instance, event matches gen_onFocus_fn's parameters.
     */
    override fun invoke(event: UniInputFocusEvent) {
        return GenUniModulesCoolUiComponentsClInputClInput.`setup$lambda$15$gen_onFocus_fn`(isFocus, instance, event)
    }
}
