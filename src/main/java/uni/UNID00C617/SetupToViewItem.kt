/*
 * A stateless singleton that exposes gen_toViewItem_fn as a Function1; each invoke passes one
 * record through and returns the callee's WechatBindItem.
 */
package uni.UNID00C617

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to setup's local gen_toViewItem_fn.
internal object SetupToViewItem: Function1<WechatBindRecord, WechatBindItem> {
    override fun invoke(record: WechatBindRecord): WechatBindItem {
        return GenPagesSubProfileWechat.`setup$lambda$29$gen_toViewItem_fn`(record);
    }
}
