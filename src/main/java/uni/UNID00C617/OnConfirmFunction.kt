package uni.UNID00C617

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Arity 1 matches the UniInputConfirmEvent parameter; only the component instance is captured, so
 * no ref state is passed along.
 */
internal class OnConfirmFunction (
    private val instance: ComponentInternalInstance
) : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_onConfirm_fn",
    "setup\$lambda\$15\$gen_onConfirm_fn(Lio/dcloud/uniapp/vue/ComponentInternalInstance;Lio/dcloud/uniapp/runtime/UniInputConfirmEvent;)V",
    0
), (UniInputConfirmEvent) -> Unit {
    override fun invoke(event: UniInputConfirmEvent) {
        return GenUniModulesCoolUiComponentsClInputClInput.`setup$lambda$15$gen_onConfirm_fn`(instance, event)
    }
}
