/*
 * Router fail callback forwarding the error to genOnPushFail with ui.
 */
package uni.UNID00C617

internal class OnPushFailFn (private val ui: Ui): (Any) -> Unit {
    override fun invoke(err: Any) {
        return GenPagesSubUserLogin.genOnPushFail(ui, err)
    }
}
