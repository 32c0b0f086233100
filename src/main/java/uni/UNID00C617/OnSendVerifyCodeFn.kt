/*
 * No-argument callback that carries six captured values, including two function references and the
 * sending, verifyCode and step refs, and forwards them to the static helper.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to setup's local gen_onSendVerifyCode_fn
internal class OnSendVerifyCodeFn(val sending: Ref<Boolean>, val requestSendVerifyCode: KFunction<UTSPromise<Unit>>, val ui: Ui, val verifyCode: Ref<String>, val step: Ref<Number>, val startCountdown: KFunction<Unit>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // The argument order must match the helper's parameter list; all six values pass through
        // unchanged and its promise is returned.
        return GenPagesSubServiceChangePhone.`setup$lambda$32$gen_onSendVerifyCode_fn`(sending, requestSendVerifyCode, ui, verifyCode, step, startCountdown);
    }
}
