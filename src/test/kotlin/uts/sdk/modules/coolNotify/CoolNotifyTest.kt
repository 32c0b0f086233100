/*
 * Checks that notify returns RESULT_SENT and posts exactly one notification on the
 * cool-notify-default channel, whose name matches the title given.
 */
package uts.sdk.modules.coolNotify

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import io.dcloud.uts.UTSAndroid
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoolNotifyTest {
    @Test
    fun postsTheNotificationOnItsChannel() {
        val app = RuntimeEnvironment.getApplication()
        UTSAndroid.appContext = app
        // Granted first, since Android 13 and later require this permission to post notifications.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        assertEquals(RESULT_SENT, notify(NotifyOptions(title = "收款提醒", content = "微信收款12.05元")))
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(nm).allNotifications.single()
        assertEquals("cool-notify-default", posted.channelId)
        assertEquals("收款提醒", nm.getNotificationChannel(posted.channelId).name)
    }
}
