/*
 * Checks that a token and its phones saved by setToken are read back by a User built afterwards,
 * with the phones kept in the order given.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts._uA
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserTest {
    @Before
    fun setUp() {
        UTSAndroid.appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun setTokenIsRestoredByANewUser() {
        User().setToken(Token("t-1", _uA("13800000001", "13800000002")))
        // A new User reads storage, as after a restart.
        val user = User()
        assertEquals("t-1", user.token)
        assertEquals(listOf("13800000001", "13800000002"), user.tokenPhones.toList())
    }
}
