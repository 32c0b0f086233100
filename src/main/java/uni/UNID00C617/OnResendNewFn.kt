/*
 * Each call of this UTSPromise-returning callback hands the countdown ref and the onSendNewCode
 * function reference to the static helper.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to setup's local gen_onResendNew_fn
internal class OnResendNewFn(val countdown: Ref<Number>, val onSendNewCode: KFunction<UTSPromise<Unit>>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // The promise comes straight from the helper, and onSendNewCode is passed along without
        // being called here.
        return GenPagesSubServiceChangePhone.`setup$lambda$32$gen_onResendNew_fn`(countdown, onSendNewCode);
    }
}
