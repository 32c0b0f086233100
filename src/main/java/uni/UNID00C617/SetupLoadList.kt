package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to setup's local gen_loadList_fn, bound to the captured page state.
internal class SetupLoadList (private val loading: Ref<Boolean>, private val toWechatRecords: KFunction<UTSArray<WechatBindRecord>>, private val list: Ref<UTSArray<WechatBindItem>>, private val toViewItem: KFunction<WechatBindItem>): Function0<UTSPromise<Unit>> {
    /**
     * Arity 0 in the super call must stay in step with this no-argument invoke.
     */
    override fun invoke(): UTSPromise<Unit> {
        // Arguments follow the order of the descriptor string above; reorder both together or the
        // recorded signature no longer matches.
        return GenPagesSubProfileWechat.`setup$lambda$29$gen_loadList_fn`(loading, toWechatRecords, list, toViewItem);
    }
}
