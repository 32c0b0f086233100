package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to setup's local gen_requestBindSms_fn, bound to the captured page state.
internal class SetupRequestBindSms (private val bindWxCode: Ref<String>, private val startCountdown: KFunction<Unit>): Function1<String, UTSPromise<Unit>> {
    /**
     * code arrives per call and is passed last, while bindWxCode is captured.
     */
    override fun invoke(code: String): UTSPromise<Unit> {
        return GenPagesSubProfileWechat.`setup$lambda$29$gen_requestBindSms_fn`(bindWxCode, startCountdown, code);
    }
}
