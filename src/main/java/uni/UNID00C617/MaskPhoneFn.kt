/*
 * Singleton adapter: each call passes the phone string straight to the static helper and returns
 * its result.
 */
package uni.UNID00C617

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to setup's local gen_maskPhone_fn
internal object MaskPhoneFn : (String) -> String {
    override fun invoke(phone: String): String {
        return GenPagesSubServiceChangePhone.`setup$lambda$32$gen_maskPhone_fn`(phone);
    }
}
