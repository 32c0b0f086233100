/*
 * A stateless singleton that exposes gen_toBack_fn as a Function0; invoke passes no arguments.
 */
package uni.UNID00C617

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to setup's local gen_toBack_fn.
internal object SetupToBack: Function0<Unit> {
    override fun invoke() {
        return GenPagesSubProfileWechat.`setup$lambda$29$gen_toBack_fn`();
    }
}
