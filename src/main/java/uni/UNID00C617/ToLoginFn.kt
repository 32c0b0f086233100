/*
 * Adapts genToLogin to the phone form's onSuccess, adding the captured agreement check, user and
 * fail callback.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSPromise

internal class ToLoginFn (private val isAgree: () -> Boolean, private val user: User, private val onPushFail: (Any) -> Unit): (Any) -> UTSPromise<Unit> {
    override fun invoke(res: Any): UTSPromise<Unit> {
        return GenPagesSubUserLogin.genToLogin(isAgree, user, onPushFail, res)
    }
}
