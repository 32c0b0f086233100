package uni.UNID00C617

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to setup's local gen_toBack_fn
internal object ToBackFn : () -> Unit {
    /**
     * Captures nothing, so a single shared object is enough.
     */
    override fun invoke() {
        GenPagesSubServiceChangePhone.`setup$lambda$32$gen_toBack_fn`();
    }
}
