/*
 * Starts the app through UniAppHost and checks the login page. Its user-agreement link opens the
 * agreement and back returns to login. Tapping the wechat-fill icon before agreeing only shows a
 * toast that asks the user to agree first. Each assertion passes the screen text as its failure
 * message.
 */
package io.dcloud.uniapp.host

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun withNoTokenTheStartReachesLoginAndItsLinksAndChecksWork() {
        val login = UniAppHost.start()
        assertTrue(login, login.startsWith("== /pages/sub/user/login") && login.contains("《用户协议》") && login.contains("已阅读并同意"))
        val agreement = UniAppHost.command("tap 《用户协议》")
        assertTrue(agreement, agreement.startsWith("== /pages/sub/user/agreement"))
        assertTrue(UniAppHost.command("back").startsWith("== /pages/sub/user/login"))
        val toast = UniAppHost.command("tap wechat-fill")
        assertTrue(toast, toast.contains("请先阅读并同意《用户协议》和《隐私政策》"))
    }
}
