/*
 * Sets the refund password through its page with a real SMS code and checks what the fake server
 * stored. The stored value must be a 64-byte ciphertext, not the plain password.
 */
package uni.UNID00C617

import android.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RefundPasswordEncryptionTest {
    private val app = AppSession()

    @After
    fun tearDown() = app.stop()

    @Test
    fun theRefundPasswordPageSendsThePasswordRsaEncrypted() {
        app.login()
        app.cmd("go /pages/sub/profile/refund-password")
        app.cmd("input #2 abc123")
        app.cmd("input #3 abc123")
        app.cmd("tap 获取验证码")
        // lastCode reads the code from the SMS the session captured.
        app.cmd("input #4 " + app.lastCode())
        app.cmd("tap 确定")
        val user = app.api.store.users.first { it.phone == "13800000001" }
        assertEquals(1, user.refundPwdSet)
        assertNotEquals("abc123", user.refundPwd)
        // 64 decoded bytes is one RSA block for a 512-bit key, so the store holds the encrypted
        // form.
        assertEquals(64, Base64.decode(user.refundPwd, Base64.NO_WRAP).size)
    }
}
