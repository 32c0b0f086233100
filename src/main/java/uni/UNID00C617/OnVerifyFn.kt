package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

import kotlin.jvm.internal.Ref as ObjectRefs

// Function reference to setup's local gen_onVerify_fn
internal class OnVerifyFn(val verifying: Ref<Boolean>, val verifyCode: Ref<String>, val requestVerify: KFunction<UTSPromise<Unit>>, val step: Ref<Number>, val newCode: Ref<String>, val timer: ObjectRefs.ObjectRef<Number?>, val countdown: Ref<Number>) : () -> UTSPromise<Unit> {
    /**
     * The seven captured values, including the timer box shared with the countdown, are forwarded
     * in gen_onVerify_fn's parameter order.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesSubServiceChangePhone.`setup$lambda$32$gen_onVerify_fn`(verifying, verifyCode, requestVerify, step, newCode, timer, countdown);
    }
}
