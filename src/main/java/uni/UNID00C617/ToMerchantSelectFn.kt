/*
 * No-argument callback switching to SELECT_PATH, reporting failures through onPushFail.
 */
package uni.UNID00C617

internal class ToMerchantSelectFn (private val onPushFail: (Any) -> Unit): () -> Unit {
    override fun invoke() {
        return GenPagesSubUserLogin.genToMerchantSelect(onPushFail)
    }
}
