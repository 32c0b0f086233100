package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to setup's local gen_onResendUnbind_fn, bound to the captured page state.
internal class SetupOnResendUnbind (private val unbindCountdown: Ref<Number>, private val submitting: Ref<Boolean>, private val requestUnbindSms: KFunction<UTSPromise<Unit>>): Function0<UTSPromise<Unit>> {
    /**
     * Mirrors the bind resend, but captures unbindCountdown and requestUnbindSms instead.
     */
    override fun invoke(): UTSPromise<Unit> {
        // Argument order matches gen_onResendUnbind_fn's parameters: countdown Ref, submitting Ref,
        // then the KFunction.
        return GenPagesSubProfileWechat.`setup$lambda$29$gen_onResendUnbind_fn`(unbindCountdown, submitting, requestUnbindSms);
    }
}
