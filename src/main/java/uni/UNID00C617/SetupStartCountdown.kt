package uni.UNID00C617

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Reference to setup's local gen_startCountdown_fn, bound to the captured timers and countdowns.
internal class SetupStartCountdown (private val bindTimer: Ref.ObjectRef<Number>, private val bindCountdown: io.dcloud.uniapp.vue.Ref<Number>, private val unbindTimer: Ref.ObjectRef<Number>, private val unbindCountdown: io.dcloud.uniapp.vue.Ref<Number>): Function1<String, Unit> {
    /**
     * Returns Unit; value is the single call-time argument (Function1<String, Unit>).
     */
    override fun invoke(value: String) {
        // Both timer and countdown pairs are passed on every call, in gen_startCountdown_fn's
        // parameter order.
        return GenPagesSubProfileWechat.`setup$lambda$29$gen_startCountdown_fn`(bindTimer, bindCountdown, unbindTimer, unbindCountdown, value);
    }
}
