package uni.UNID00C617

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to setup's local gen_requestUnbindSms_fn, bound to the captured countdown starter.
internal class SetupRequestUnbindSms (private val startCountdown: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_requestUnbindSms_fn", "setup\$lambda\$29\$gen_requestUnbindSms_fn(Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    /**
     * Only startCountdown is captured, and no call-time argument is taken, hence arity 0.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesSubProfileWechat.`setup$lambda$29$gen_requestUnbindSms_fn`(startCountdown);
    }
}
