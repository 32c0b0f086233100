/*
 * Binds the completing flag, complaint id and both loaders into a no-argument callable for the
 * page's submitComplete routine.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Function reference to the page's generated submitComplete step.
internal class SubmitCompleteFn (
    private val completing: Ref<Boolean>,
    private val complaintId: String,
    private val loadDetail: KFunction<UTSPromise<Unit>>,
    private val loadHistory: KFunction<UTSPromise<Unit>>
) : (() -> UTSPromise<Unit>) {
    override fun invoke(): UTSPromise<Unit> {
        // Returns the routine's promise unchanged, so callers can await the whole completion step.
        return GenPagesSubServiceComplaintDetail.`setup$lambda$45$gen_submitComplete_fn`(completing, complaintId, loadDetail, loadHistory)
    }
}
