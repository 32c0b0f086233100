/*
 * Holds the scope, shopId and newPhone refs and forwards them to the static helper when invoked,
 * returning its UTSPromise.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to setup's local gen_requestSendNewCode_fn
internal class RequestSendNewCodeFn(val scope: Ref<String>, val shopId: Ref<String>, val newPhone: Ref<String>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // The refs are passed rather than their strings, so the helper sees values set after this
        // object was built.
        return GenPagesSubServiceChangePhone.`setup$lambda$32$gen_requestSendNewCode_fn`(scope, shopId, newPhone);
    }
}
