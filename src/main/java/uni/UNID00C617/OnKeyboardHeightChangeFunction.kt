/*
 * Keeps only the component instance and turns gen_onKeyboardheightchange_fn into a handler for
 * UniInputKeyboardHeightChangeEvent, passing each event on unchanged.
 */
package uni.UNID00C617

import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Forwards to gen_onKeyboardheightchange_fn, whose name keeps the lowercase "heightchange" spelling.
 */
internal class OnKeyboardHeightChangeFunction (
    private val instance: ComponentInternalInstance
) : (UniInputKeyboardHeightChangeEvent) -> Unit {
    override fun invoke(event: UniInputKeyboardHeightChangeEvent) {
        // The instance goes first and the event second, matching the forwarded function's
        // parameter order.
        return GenUniModulesCoolUiComponentsClInputClInput.`setup$lambda$15$gen_onKeyboardheightchange_fn`(instance, event)
    }
}
