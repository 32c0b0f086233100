/*
 * Binds the history loading flag, complaint id, history ref and record mapper into a no-argument
 * callable that runs the page's loadHistory routine.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Function reference to the page's generated loadHistory step.
internal class LoadHistoryFn (
    private val historyLoading: Ref<Boolean>,
    private val complaintId: String,
    private val history: Ref<UTSArray<HistoryViewItem>>,
    private val toHistoryItem: KFunction<HistoryViewItem>
) : (() -> UTSPromise<Unit>) {
    override fun invoke(): UTSPromise<Unit> {
        // The same captured refs go to every call, so repeated loads act on shared reactive state.
        return GenPagesSubServiceComplaintDetail.`setup$lambda$45$gen_loadHistory_fn`(historyLoading, complaintId, history, toHistoryItem)
    }
}
