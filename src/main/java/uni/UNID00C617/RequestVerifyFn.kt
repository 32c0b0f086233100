/*
 * Callback that forwards the scope, shopId and verifyCode refs to the static helper and returns
 * its UTSPromise.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to setup's local gen_requestVerify_fn
internal class RequestVerifyFn(val scope: Ref<String>, val shopId: Ref<String>, val verifyCode: Ref<String>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // verifyCode goes through as its ref, so the helper can read the value the ref holds when
        // it runs.
        return GenPagesSubServiceChangePhone.`setup$lambda$32$gen_requestVerify_fn`(scope, shopId, verifyCode);
    }
}
