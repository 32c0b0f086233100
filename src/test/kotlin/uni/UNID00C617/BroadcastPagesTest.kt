/*
 * Drives the broadcast settings page and the hardware check page through AppSession's typed
 * commands, using Robolectric shadows for permissions, text-to-speech and notifications. openMy
 * logs in, picks 示例花店 and opens the 我的 tab. Each test then taps widgets by their #number and reads
 * the screen text that comes back. The first test covers the switch, the ignore-switch test
 * option, time-range checks and saved settings. The second covers face recognition, the device
 * code, spoken amounts and the notification-permission flow.
 */
package uni.UNID00C617

import android.app.NotificationManager
import android.content.Context
import io.dcloud.uts.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class BroadcastPagesTest {
    private val app = AppSession()

    @After
    fun tearDown() = app.stop()

    private fun openMy() {
        app.login()
        app.cmd("tap 示例花店")
        app.cmd("tap 我的")
    }

    @Test
    fun playSettingKeepsItsSwitchAndRangeAndTheTestBroadcastSkipsOrSpeaks() {
        openMy()
        // Granting POST_NOTIFICATIONS up front lets the test broadcast post its notification.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        app.cmd("tap 播报设置")
        app.cmd("tap #8")
        // After #8, the test broadcast is skipped because the switch is off; wait 10000 lets the
        // broadcast run before the screen is read.
        assertTrue(app.cmd("wait 10000").contains("跳过：收款语音播报开关已关闭"))
        // 测试时忽略开关与时间段: spoken with the switch off, the amount's clips
        app.cmd("tap #9")
        assertTrue(app.cmd("wait 10000").contains("已播报：微信收款"))
        // The cached clip key starts with weixin, which ties the spoken clips to the WeChat
        // payment.
        assertTrue(uts.sdk.modules.coolSound.cachedKey.startsWith("weixin,"))
        assertTrue(uts.sdk.modules.coolSound.currentCue!!.isPlaying)
        // A second tap on #9 undoes the first, so the range checks below are not ignored.
        app.cmd("tap #9")
        app.cmd("tap #2")
        app.cmd("tap #4")
        app.cmd("input #13 18:00")
        app.cmd("input #14 08:00")
        // The range 18:00 to 08:00 is refused because the end must be later than the start.
        assertTrue(app.cmd("tap 确定").contains("结束时间必须晚于开始时间"))
        // a range that leaves out the time now
        val outside = if (Date().getHours().toInt() < 22) "22:00" to "23:59" else "00:00" to "21:59"
        app.cmd("input #13 ${outside.first}")
        app.cmd("input #14 ${outside.second}")
        app.cmd("tap 确定")
        assertTrue(app.cmd("wait 10000").contains("跳过：不在播报时间段 ${outside.first}—${outside.second}"))
        // The full-day range 00:00–23:59 admits any time, so the next broadcast is spoken.
        app.cmd("tap #4")
        app.cmd("input #13 00:00")
        app.cmd("input #14 23:59")
        app.cmd("tap 确定")
        app.cmd("tap #5")
        val spoken = app.cmd("wait 10000")
        assertTrue(spoken, spoken.contains("已播报：微信收款"))
        // 只播报结果: the text by speech, and the notification
        assertEquals("微信收款成功", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted.
        assertTrue(shadowOf(nm).allNotifications.single().extras.getString("android.text")!!.startsWith("微信收款"))
        assertTrue(app.cmd("tap 保存").contains("保存成功"))
        app.cmd("back")
        // as after a restart: only the stored copy is left
        playSetting = PlaySetting(startTime = "09:00", endTime = "17:59", speakMode = SPEAK_MODE_AMOUNT)
        val reopened = app.cmd("tap 播报设置")
        // The reopened page shows #2 ticked, the full-day range and #5 selected, all from the
        // saved copy.
        assertTrue(reopened, reopened.contains("#2 [x]") && reopened.contains("00:00 — 23:59") && reopened.contains("#5\n  checkbox-circle-fill") && reopened.contains("未开始"))
    }

    @Test
    fun hardwarePageRunsItsChecksSpeaksTheAmountAndAsksForTheNotificationPermission() {
        openMy()
        app.cmd("tap 硬件检测")
        assertTrue(app.cmd("tap 人脸识别").contains("人脸识别：待接入腾讯云人证核身"))
        assertTrue(app.cmd("tap 获取设备码").contains("[modal] 设备信息"))
        app.cmd("tap 确定")
        val spoken = app.cmd("tap 语音播报")
        assertTrue(spoken, spoken.contains("已发起播报：微信收款"))
        // The amount's clip is playing.
        assertTrue(uts.sdk.modules.coolSound.currentCue!!.isPlaying)
        // a fresh app: no permission prompt so far
        uts.sdk.modules.coolNotify.requestedBefore = false
        assertTrue(app.cmd("tap 应用通知").contains("请在弹出的系统弹窗中允许通知权限"))
        val modal = app.cmd("tap 应用通知")
        assertTrue(modal, modal.contains("[modal] 通知权限未开启"))
        // 去开启 closes the modal.
        assertTrue(!app.cmd("tap 去开启").contains("[modal]"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        assertTrue(app.cmd("tap 应用通知").contains("已发送通知栏消息：微信收款"))
    }
}
