package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to setup's local gen_onUnbind_fn, bound to the captured page state.
internal class SetupOnUnbind (private val submitting: Ref<Boolean>, private val requestUnbindSms: KFunction<UTSPromise<Unit>>, private val unbindId: Ref<String>, private val unbindCode: Ref<String>, private val unbindVisible: Ref<Boolean>): Function1<WechatBindItem, UTSPromise<Unit>> {
    /**
     * Arity 1: item is the only call-time argument and is passed last, after the five captured
     * values.
     */
    override fun invoke(item: WechatBindItem): UTSPromise<Unit> {
        // item goes last because the captured values precede the call argument in the local
        // function's signature.
        return GenPagesSubProfileWechat.`setup$lambda$29$gen_onUnbind_fn`(submitting, requestUnbindSms, unbindId, unbindCode, unbindVisible, item);
    }
}
