package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Zero-arity callable; every invocation passes the same isPassword ref captured at construction to
 * gen_showPassword_fn.
 */
internal class ShowPasswordFunction (
    private val isPassword: Ref<Boolean>
) : FunctionReferenceImpl(
    0, Intrinsics.Kotlin::class.java, "gen_showPassword_fn",
    "setup\$lambda\$15\$gen_showPassword_fn(Lio/dcloud/uniapp/vue/Ref;)V",
    0
), () -> Unit {
    override fun invoke() {
        return GenUniModulesCoolUiComponentsClInputClInput.`setup$lambda$15$gen_showPassword_fn`(isPassword)
    }
}
