/*
 * Wraps genChoosePhone as a (tempToken, phone) function value bound to its captured ui, user and
 * navigation callback.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSPromise

internal class ChoosePhoneFn (private val ui: Ui, private val user: User, private val toMerchantSelect: () -> Unit): (String, String) -> UTSPromise<Unit> {
    override fun invoke(tempToken: String, phone: String): UTSPromise<Unit> {
        return GenPagesSubUserLogin.genChoosePhone(ui, user, toMerchantSelect, tempToken, phone)
    }
}
