/*
 * Checks Storage's per-key expiry. once returns a value and drops it together with its expiry. A
 * set with zero expiry keeps any earlier expiry, and remove clears it.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSAndroid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    @Before
    fun setUp() {
        UTSAndroid.appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun expiryIsKeptBesideTheValueAndOnceRemovesBoth() {
        val storage = Storage()
        storage.set("token", "abc", 60)
        assertFalse(storage.isExpired("token"))
        // A fresh instance reads the same SharedPreferences, as after a restart.
        assertEquals("abc", Storage().once("token"))
        assertNull(storage.get("token"))
        assertTrue(storage.isExpired("token"))
    }

    @Test
    fun setWithoutExpiryCountsAsExpiredAndRemoveClearsTheExpiry() {
        val storage = Storage()
        storage.set("a", "1", 60)
        storage.set("a", "2", 0)
        // The expiry of the earlier set stays.
        assertFalse(storage.isExpired("a"))
        storage.remove("a")
        storage.set("a", "3", 0)
        // With no expiry stored, isExpired reports true, yet get still returns the value.
        assertTrue(storage.isExpired("a"))
        assertEquals("3", storage.get("a"))
    }
}
