/*
 * A no-argument callable that holds the isFocus Ref and passes it to gen_onTap_fn whenever it is
 * invoked.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class OnTapFunction (
    private val isFocus: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        return GenUniModulesCoolUiComponentsClInputClInput.`setup$lambda$15$gen_onTap_fn`(isFocus)
    }
}
