package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to setup's local gen_onSendNewCode_fn
internal class OnSendNewCodeFn(val sending: Ref<Boolean>, val newPhone: Ref<String>, val ui: Ui, val currentPhone: Ref<String>, val requestSendNewCode: KFunction<UTSPromise<Unit>>, val newCode: Ref<String>, val step: Ref<Number>, val startCountdown: KFunction<Unit>) : () -> UTSPromise<Unit> {
    /**
     * Forwards the eight captured values in the order gen_onSendNewCode_fn declares its parameters.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesSubServiceChangePhone.`setup$lambda$32$gen_onSendNewCode_fn`(sending, newPhone, ui, currentPhone, requestSendNewCode, newCode, step, startCountdown);
    }
}
