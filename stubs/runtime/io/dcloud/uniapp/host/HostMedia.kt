// Stand-in for the phone's media services behind android.media.MediaPlayer and TextToSpeech:
// Robolectric's player plays only sources it has media info for, so the host gives every source
// the length its file has; Robolectric's TextToSpeech never hears from a speech engine, so the host
// answers each new one as the engine does once it is bound (ready).
package io.dcloud.uniapp.host

import android.speech.tts.TextToSpeech
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.RandomAccessFile

/** Lets MediaPlayer play any file it is given for the length its WAV header and data give. */
fun installMediaPlayer() {
    ShadowMediaPlayer.setMediaInfoProvider { source -> ShadowMediaPlayer.MediaInfo(wavMillis(source), 0) }
}

/** Length in ms of a WAV file source (data bytes over the header's byte rate); 0 for any other source. */
private fun wavMillis(source: DataSource): Int {
    val field = DataSource::class.java.getDeclaredField("dataSource")
    field.isAccessible = true
    val file = File(field.get(source) as String)
    if (!file.isFile || file.length() <= 44) {
        return 0
    }
    RandomAccessFile(file, "r").use { input ->
        input.seek(28)
        val byteRate = Integer.reverseBytes(input.readInt())
        return if (byteRate > 0) ((file.length() - 44) * 1000 / byteRate).toInt() else 0
    }
}

private var answeredTts: TextToSpeech? = null

/** The speech engine answers the newest TextToSpeech once: ready. */
fun answerTextToSpeech() {
    val tts = ShadowTextToSpeech.getLastTextToSpeechInstance() ?: return
    if (tts !== answeredTts) {
        answeredTts = tts
        shadowOf(tts).onInitListener?.onInit(TextToSpeech.SUCCESS)
    }
}
