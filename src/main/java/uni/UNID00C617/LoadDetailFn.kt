/*
 * Wraps the page's loadDetail routine as a no-argument callable, binding the loading flag,
 * complaint id and detail ref when constructed.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

// Function reference to the page's generated loadDetail step.
internal class LoadDetailFn (
    private val loading: Ref<Boolean>,
    private val complaintId: String,
    private val detail: Ref<ComplaintRecord?>
) : (() -> UTSPromise<Unit>) {
    override fun invoke(): UTSPromise<Unit> {
        // Every call passes the same refs, so reactive state is shared.
        return GenPagesSubServiceComplaintDetail.`setup$lambda$45$gen_loadDetail_fn`(loading, complaintId, detail)
    }
}
