package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to setup's local gen_onResendBind_fn, bound to the captured page state.
internal class SetupOnResendBind (private val bindCountdown: Ref<Number>, private val submitting: Ref<Boolean>, private val requestBindSms: KFunction<UTSPromise<Unit>>): Function0<UTSPromise<Unit>> {
    /**
     * Only bindCountdown, submitting and requestBindSms are captured; nothing else is reachable
     * from this reference.
     */
    override fun invoke(): UTSPromise<Unit> {
        // Argument order matches gen_onResendBind_fn's parameters: countdown Ref, submitting Ref,
        // then the KFunction.
        return GenPagesSubProfileWechat.`setup$lambda$29$gen_onResendBind_fn`(bindCountdown, submitting, requestBindSms);
    }
}
