package uni.UNID00C617

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to setup's local gen_requestUnbindSms_fn, bound to the captured countdown starter.
internal class SetupRequestUnbindSms (private val startCountdown: KFunction<Unit>): Function0<UTSPromise<Unit>> {
    /**
     * Only startCountdown is captured, and no call-time argument is taken, hence arity 0.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesSubProfileWechat.`setup$lambda$29$gen_requestUnbindSms_fn`(startCountdown);
    }
}
