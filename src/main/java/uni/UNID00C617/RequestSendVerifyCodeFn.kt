/*
 * Two-ref callback: each call forwards scope and shopId to the static helper and hands back the
 * promise it returns.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to setup's local gen_requestSendVerifyCode_fn
internal class RequestSendVerifyCodeFn(val scope: Ref<String>, val shopId: Ref<String>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // Nothing is cached here, so every call reaches the helper again.
        return GenPagesSubServiceChangePhone.`setup$lambda$32$gen_requestSendVerifyCode_fn`(scope, shopId);
    }
}
