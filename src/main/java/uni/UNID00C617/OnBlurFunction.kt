package uni.UNID00C617

import io.dcloud.uniapp.runtime.UniInputBlurEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * One-argument callable: implements (UniInputBlurEvent) -> Unit and forwards to gen_onBlur_fn.
 */
internal class OnBlurFunction (
    private val props: GenUniModulesCoolUiComponentsClInputClInput,
    private val value: Ref<String>,
    private val instance: ComponentInternalInstance,
    private val isFocus: Ref<Boolean>
) : (UniInputBlurEvent) -> Unit {
    /**
     * Captured state goes first and the event last, matching gen_onBlur_fn's parameter order.
     */
    override fun invoke(event: UniInputBlurEvent) {
        return GenUniModulesCoolUiComponentsClInputClInput.`setup$lambda$15$gen_onBlur_fn`(props, value, instance, isFocus, event)
    }
}
