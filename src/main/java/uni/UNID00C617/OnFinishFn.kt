package uni.UNID00C617

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Function reference to the page's generated onFinish handler.
internal class OnFinishFn (
    private val ui: Ui,
    private val submitComplete: KFunction<UTSPromise<Unit>>
) : (() -> Unit) {
    /**
     * Returns Unit, so a caller gets no promise to await.
     */
    override fun invoke() {
        GenPagesSubServiceComplaintDetail.`setup$lambda$45$gen_onFinish_fn`(ui, submitComplete)
    }
}
