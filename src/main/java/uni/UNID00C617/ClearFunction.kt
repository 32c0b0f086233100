/*
 * Wraps a value Ref and a component instance in a no-argument callable that, when invoked, passes
 * both to the input component's gen_clear_fn.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class ClearFunction (
    private val value: Ref<String>,
    private val instance: ComponentInternalInstance
) : () -> Unit {
    override fun invoke() {
        return GenUniModulesCoolUiComponentsClInputClInput.`setup$lambda$15$gen_clear_fn`(value, instance)
    }
}
