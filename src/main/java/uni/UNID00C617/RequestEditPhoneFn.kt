/*
 * Promise-returning callback over four string refs, each passed as the ref itself so the helper
 * can read its current value.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to setup's local gen_requestEditPhone_fn
internal class RequestEditPhoneFn(val scope: Ref<String>, val shopId: Ref<String>, val newPhone: Ref<String>, val newCode: Ref<String>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // The order scope, shopId, newPhone, newCode must match the helper's parameters.
        return GenPagesSubServiceChangePhone.`setup$lambda$32$gen_requestEditPhone_fn`(scope, shopId, newPhone, newCode);
    }
}
