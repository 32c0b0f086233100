/*
 * Captures the isPassword Ref in a no-argument callable; each call passes that same Ref to
 * gen_showPassword_fn.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class ShowPasswordFunction (
    private val isPassword: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        return GenUniModulesCoolUiComponentsClInputClInput.`setup$lambda$15$gen_showPassword_fn`(isPassword)
    }
}
