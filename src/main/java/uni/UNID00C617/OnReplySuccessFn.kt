/*
 * Adapts the page's onReplySuccess routine to a callback taking only a reply id, with the
 * complaint id and both reload functions bound beforehand.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Function reference to the page's generated onReplySuccess handler.
internal class OnReplySuccessFn (
    private val complaintId: String,
    private val loadDetail: KFunction<UTSPromise<Unit>>,
    private val loadHistory: KFunction<UTSPromise<Unit>>
) : ((String) -> Unit) {
    override fun invoke(replyId: String) {
        // The reply id is passed last, after the bound values.
        GenPagesSubServiceComplaintDetail.`setup$lambda$45$gen_onReplySuccess_fn`(complaintId, loadDetail, loadHistory, replyId)
    }
}
