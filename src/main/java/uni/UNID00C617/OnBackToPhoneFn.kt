/*
 * No-argument callback that forwards its four captured state holders to the static helper on every
 * call.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

import kotlin.jvm.internal.Ref as ObjectRefs

// Function reference to setup's local gen_onBackToPhone_fn
internal class OnBackToPhoneFn(val step: Ref<Number>, val newCode: Ref<String>, val timer: ObjectRefs.ObjectRef<Number?>, val countdown: Ref<Number>) : () -> Unit {
    override fun invoke() {
        // Passing the ObjectRef box rather than its value lets the helper read or replace the
        // stored timer.
        GenPagesSubServiceChangePhone.`setup$lambda$32$gen_onBackToPhone_fn`(step, newCode, timer, countdown);
    }
}
