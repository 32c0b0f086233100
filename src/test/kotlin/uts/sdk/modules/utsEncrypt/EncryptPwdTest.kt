package uts.sdk.modules.utsEncrypt

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EncryptPwdTest {
    @Test
    fun encryptsToOneBase64Rsa512Block() {
        val encrypted = encryptPwd("123456")
        assertEquals(64, Base64.decode(encrypted, Base64.NO_WRAP).size)
        // PKCS#1 padding is random, so the same password never encrypts the same twice.
        assertNotEquals(encrypted, encryptPwd("123456"))
    }
}
