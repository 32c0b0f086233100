/*
 * Lazily creates one shared TextToSpeech engine and buffers speak requests made before its init
 * callback succeeds. speak triggers creation through getInstance and pushes into pending while
 * isReady is false; the callback then drains pending through doSpeak. On init failure the engine
 * is shut down, tts nulled and the queue dropped. stop clears pending and halts current speech.
 */
package uts.sdk.modules.coolTts

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

import java.util.Locale

var tts: TextToSpeech? = null
var isReady = false
val TAG = "cool-tts"
// 等待队列（TTS 引擎未就绪时缓存）
var pending: UTSArray<TtsOptions> = UTSArray()

fun getInstance (): TextToSpeech? {
	if (tts != null) return tts
	try {
		val context = UTSAndroid.getAppContext() as Context
		tts = TextToSpeech(context) { status ->
			if (status === TextToSpeech.SUCCESS) {
				// 设置中文语言，失败不影响引擎可用性
				try {
					tts?.setLanguage(Locale.CHINA)
				} catch (langException: Throwable) {
					console.error(TAG, "设置中文语言失败")
				}
				isReady = true
				// 处理等待队列
				val items = pending
				// Reset before draining so drained items are never replayed.
				pending = UTSArray()
				for (i in 0 until items.length.toInt()) {
					doSpeak(items[i])
				}
			} else {
				console.error(TAG, "TTS 引擎初始化失败")
				try {
					tts?.shutdown()
				} catch (shutdownException: Throwable) {
					console.error(TAG, "释放 TTS 实例失败")
				}
				tts = null
				pending = UTSArray()
			}
		}
	} catch (e: Throwable) {
		console.error(TAG, "创建 TTS 实例失败")
	}
	return tts
}

fun doSpeak (options: TtsOptions): Boolean {
	val engine = tts
	// Stays false until the init callback sets isReady, so callers rely on speak for queuing.
	if (engine == null || !isReady) return false
	try {
		if (options.rate != null) {
			engine.setSpeechRate(options.rate!!.toFloat())
		}
		val params = Bundle()
		if (options.volume != null) {
			params.putFloat("volume", options.volume!!.toFloat())
		}
		// QUEUE_ADD appends behind any utterance already playing instead of interrupting it.
		val result = engine.speak(options.text, TextToSpeech.QUEUE_ADD, params, TAG)
		return result === TextToSpeech.SUCCESS
	} catch (e: Throwable) {
		console.error(TAG, "播报失败")
		return false
	}
}

fun speak (options: TtsOptions): Boolean {
	if (options.text.length === 0) return false
	// 确保引擎已初始化
	val engine = getInstance()
	if (engine == null) return false
	if (!isReady) {
		pending.push(options)
		// Here true means queued, not yet spoken.
		return true
	}
	return doSpeak(options)
}

fun stop (): Unit {
	pending = UTSArray()
	val engine = tts
	if (engine != null) {
		try {
			engine.stop()
		} catch (e: Throwable) {
			console.error(TAG, "停止播报失败")
		}
	}
}
