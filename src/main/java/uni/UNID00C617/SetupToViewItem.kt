package uni.UNID00C617

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to setup's local gen_toViewItem_fn.
internal object SetupToViewItem: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_toViewItem_fn", "setup\$lambda\$29\$gen_toViewItem_fn(Luni/UNID00C617/WechatBindRecord;)Luni/UNID00C617/WechatBindItem;", 0), Function1<WechatBindRecord, WechatBindItem> {
    /**
     * Captures nothing, so one shared object maps each WechatBindRecord to a WechatBindItem.
     */
    override fun invoke(record: WechatBindRecord): WechatBindItem {
        return GenPagesSubProfileWechat.`setup$lambda$29$gen_toViewItem_fn`(record);
    }
}
