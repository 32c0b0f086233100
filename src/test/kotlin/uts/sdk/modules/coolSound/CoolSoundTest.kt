/*
 * Tests spoken payment amounts. speakPayment turns a source and an amount into clip names, joined
 * in cachedKey, and plays them. buildPcm fails on a missing clip and keeps the error.
 */
package uts.sdk.modules.coolSound

import org.robolectric.RuntimeEnvironment
import android.content.Context
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts._uA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class CoolSoundTest {
    @Test
    fun speaksTheClipsOfAnAmount() {
        UTSAndroid.appContext = RuntimeEnvironment.getApplication()
        // the host's player: any file it is given plays for a second
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        assertTrue(speakPayment(SpeakOptions(source = "微信", amount = "12.05")))
        // After the source's clip, 12.05 reads as ten, two, point, zero, five, then the unit.
        assertEquals("weixin,shi,2,dian,0,5,yuan", cachedKey)
        // the joined clips went to the player
        assertTrue(currentCue!!.isPlaying)
        stop()
    }

    @Test
    fun missingClipKeepsItsError() {
        assertNull(buildPcm(RuntimeEnvironment.getApplication(), _uA("weixin", "nope")))
        assertTrue(getLastError().startsWith("读取音频失败: nope"))
    }
}
