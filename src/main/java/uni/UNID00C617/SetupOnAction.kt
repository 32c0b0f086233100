/*
 * Wraps the page's action handler as a no-argument Function0. Each invoke forwards the six values
 * captured at construction to GenPagesSubProfileWechat and returns its promise unchanged.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to setup's local gen_onAction_fn, bound to the captured page state.
internal class SetupOnAction (private val binding: Ref<Boolean>, private val wx: Wx, private val ui: Ui, private val requestBindSms: KFunction<UTSPromise<Unit>>, private val bindCode: Ref<String>, private val bindVisible: Ref<Boolean>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        // The Ref objects are passed as-is, not copied, so anything the callee sets on binding,
        // bindCode or bindVisible is seen by every holder of those Refs.
        return GenPagesSubProfileWechat.`setup$lambda$29$gen_onAction_fn`(binding, wx, ui, requestBindSms, bindCode, bindVisible);
    }
}
