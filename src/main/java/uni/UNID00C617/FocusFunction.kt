/*
 * Captures the isFocusing Ref and exposes it as a no-argument callable that forwards to
 * gen_focus_fn on each call.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class FocusFunction (
    private val isFocusing: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        return GenUniModulesCoolUiComponentsClInputClInput.`setup$lambda$15$gen_focus_fn`(isFocusing)
    }
}
