package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to setup's local gen_onSubmitUnbind_fn, bound to the captured page state.
internal class SetupOnSubmitUnbind (private val submitting: Ref<Boolean>, private val unbindCode: Ref<String>, private val ui: Ui, private val unbindId: Ref<String>, private val unbindVisible: Ref<Boolean>, private val unbindTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val unbindCountdown: Ref<Number>, private val loadList: KFunction<UTSPromise<Unit>>): Function0<UTSPromise<Unit>> {
    /**
     * unbindId is passed as a Ref, so the callee reads whatever value it holds at call time.
     */
    override fun invoke(): UTSPromise<Unit> {
        // Eight arguments in gen_onSubmitUnbind_fn's parameter order; unbindTimer, the ObjectRef
        // box, is sixth.
        return GenPagesSubProfileWechat.`setup$lambda$29$gen_onSubmitUnbind_fn`(submitting, unbindCode, ui, unbindId, unbindVisible, unbindTimer, unbindCountdown, loadList);
    }
}
