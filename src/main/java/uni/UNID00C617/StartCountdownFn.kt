/*
 * No-argument callback that forwards the timer box and the countdown ref to the static helper on
 * every call.
 */
package uni.UNID00C617

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Function reference to setup's local gen_startCountdown_fn
internal class StartCountdownFn(val timer: Ref.ObjectRef<Number?>, val countdown: io.dcloud.uniapp.vue.Ref<Number>) : () -> Unit {
    override fun invoke() {
        // The two refs differ in type: timer is the JVM ObjectRef box, while countdown is the
        // uniapp vue Ref.
        GenPagesSubServiceChangePhone.`setup$lambda$32$gen_startCountdown_fn`(timer, countdown);
    }
}
