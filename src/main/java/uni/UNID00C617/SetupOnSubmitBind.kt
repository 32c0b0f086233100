package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to setup's local gen_onSubmitBind_fn, bound to the captured page state.
internal class SetupOnSubmitBind (private val submitting: Ref<Boolean>, private val bindCode: Ref<String>, private val ui: Ui, private val bindVisible: Ref<Boolean>, private val bindWxCode: Ref<String>, private val bindTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val bindCountdown: Ref<Number>, private val loadList: KFunction<UTSPromise<Unit>>): Function0<UTSPromise<Unit>> {
    /**
     * bindTimer is a kotlin.jvm ObjectRef, a plain mutable box rather than a vue Ref, so the
     * callee can replace the stored timer value.
     */
    override fun invoke(): UTSPromise<Unit> {
        // Eight arguments in gen_onSubmitBind_fn's parameter order; bindTimer, the ObjectRef box,
        // is sixth.
        return GenPagesSubProfileWechat.`setup$lambda$29$gen_onSubmitBind_fn`(submitting, bindCode, ui, bindVisible, bindWxCode, bindTimer, bindCountdown, loadList);
    }
}
