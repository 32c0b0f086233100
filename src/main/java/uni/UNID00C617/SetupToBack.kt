package uni.UNID00C617

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to setup's local gen_toBack_fn.
internal object SetupToBack: FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_toBack_fn", "setup\$lambda\$29\$gen_toBack_fn()V", 0), Function0<Unit> {
    /**
     * Nothing is captured, so one object instance serves every caller.
     */
    override fun invoke() {
        return GenPagesSubProfileWechat.`setup$lambda$29$gen_toBack_fn`();
    }
}
