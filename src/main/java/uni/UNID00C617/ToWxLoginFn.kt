/*
 * Binds the eight dependencies that genToWxLogin needs, so the view can call it on tap with no
 * arguments. The returned promise resolves once the attempt ends, including when the agreement
 * check refuses.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class ToWxLoginFn (private val isAgree: () -> Boolean, private val ui: Ui, private val wx: Wx, private val onPushFail: (Any) -> Unit, private val phoneSheetRef: Ref<GenUniModulesCoolUiComponentsClActionSheetClActionSheet?>, private val user: User, private val toMerchantSelect: () -> Unit, private val choosePhone: (String, String) -> UTSPromise<Unit>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesSubUserLogin.genToWxLogin(isAgree, ui, wx, onPushFail, phoneSheetRef, user, toMerchantSelect, choosePhone)
    }
}
