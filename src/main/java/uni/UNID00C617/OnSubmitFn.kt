/*
 * Submit callback that, on each call, forwards the loading and newCode refs, the requestEditPhone
 * reference, ui, the jumpTimer box and scope to the static helper.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

import kotlin.jvm.internal.Ref as ObjectRefs

// Function reference to setup's local gen_onSubmit_fn
internal class OnSubmitFn(val loading: Ref<Boolean>, val newCode: Ref<String>, val requestEditPhone: KFunction<UTSPromise<Unit>>, val ui: Ui, val jumpTimer: ObjectRefs.ObjectRef<Number?>, val scope: Ref<String>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // Because jumpTimer is an ObjectRef box, any value the helper stores in it stays visible
        // to every holder of that same box.
        return GenPagesSubServiceChangePhone.`setup$lambda$32$gen_onSubmit_fn`(loading, newCode, requestEditPhone, ui, jumpTimer, scope);
    }
}
