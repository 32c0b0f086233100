package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref

// Function reference to the page's generated onReply handler.
internal class OnReplyFn (
    private val complaintId: String,
    private val detail: Ref<ComplaintRecord?>
) : (() -> Unit) {
    /**
     * Passes the Ref itself, so construction never reads detail's value.
     */
    override fun invoke() {
        GenPagesSubServiceComplaintDetail.`setup$lambda$45$gen_onReply_fn`(complaintId, detail)
    }
}
