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
     * Takes no call-time arguments (Function0); everything it passes on was captured from setup.
     */
    override fun invoke(): UTSPromise<Unit> {
        // Arguments follow gen_loadList_fn's parameter order.
        return GenPagesSubProfileWechat.`setup$lambda$29$gen_loadList_fn`(loading, toWechatRecords, list, toViewItem);
    }
}
