package uni.UNID00C617

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to setup's local gen_toWechatRecords_fn.
internal object SetupToWechatRecords: Function1<Any, UTSArray<WechatBindRecord>> {
    /**
     * Accepts Any, as gen_toWechatRecords_fn does; the callee alone turns it into records.
     */
    override fun invoke(value: Any): UTSArray<WechatBindRecord> {
        return GenPagesSubProfileWechat.`setup$lambda$29$gen_toWechatRecords_fn`(value);
    }
}
