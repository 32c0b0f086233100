package uni.UNID00C617

import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString
import io.dcloud.uts.plus
import io.dcloud.uts.times
import uts.sdk.modules.coolNotify.NotifyOptions
import uts.sdk.modules.coolNotify.notify
import uts.sdk.modules.coolSound.SpeakOptions
import uts.sdk.modules.coolSound.getLastError
import uts.sdk.modules.coolSound.speakPayment
import uts.sdk.modules.coolTts.TtsOptions
import uts.sdk.modules.coolVibrate.vibrate
import uts.sdk.modules.coolTts.speak as ttsSpeak
import java.util.Locale

val PLAY_SETTING_KEY = "playSetting"
/**
 * The stored voice-broadcast setting; load and save keep it current.
 */
var playSetting = PlaySetting(receiptEnabled = false, riskEnabled = false, startTime = "09:00", endTime = "17:59", speakMode = SPEAK_MODE_AMOUNT)
fun load(callback: (setting: PlaySetting) -> Unit) {
    val data = getStorage().get(PLAY_SETTING_KEY)
    if (data is UTSJSONObject) {
        val setting = data.parse<PlaySetting>()
        if (setting != null) {
            playSetting = setting
        }
    }
    callback(playSetting)
}
fun save(setting: PlaySetting, callback: ((success: Boolean) -> Unit)?) {
    try {
        getStorage().set(PLAY_SETTING_KEY, setting, 0)
        playSetting = setting
        callback?.invoke(true)
    }
    catch (e: Throwable) {
        callback?.invoke(false)
    }
}
/**
 * "HH:mm" from "H:m" input; "" when it is no time of day.
 */
fun normalizeTime(value: String): String {
    val parts = value.trim().split(":")
    if (parts.size != 2) {
        return ""
    }
    val h = parts[0].toIntOrNull()
    val m = parts[1].toIntOrNull()
    if (h == null || m == null || h < 0 || h > 23 || m < 0 || m > 59) {
        return ""
    }
    return h.toString().padStart(2, '0') + ":" + m.toString().padStart(2, '0')
}
fun isValidTimeRange(start: String, end: String): Boolean {
    val s = normalizeTime(start)
    val e = normalizeTime(end)
    return s != "" && e != "" && s < e
}
/**
 * Payments are spoken only with the switch on and within the set hours.
 */
fun shouldSpeak(setting: PlaySetting, now: Date): Boolean {
    if (!setting.receiptEnabled || !isValidTimeRange(setting.startTime, setting.endTime)) {
        return false
    }
    val time = normalizeTime(now.getHours().toString(10) + ":" + now.getMinutes().toString(10))
    return time >= normalizeTime(setting.startTime) && time <= normalizeTime(setting.endTime)
}
/**
 * An amount between 0.01 and 999.99 yuan, with two decimals.
 */
fun randomAmount(): String {
    val cents = Math.floor(Math.random() * 99999) + 1
    return String.format(Locale.US, "%.2f", cents.toDouble() / 100)
}
/**
 * With speakMode result only the outcome is spoken; otherwise the amount too.
 */
fun buildPaymentMessage(source: String, amount: String, speakMode: String): PaymentMessage {
    val content = source + "收款" + formatAmount(amount) + "元"
    return PaymentMessage(source = source, amount = amount, speakText = if (speakMode == SPEAK_MODE_RESULT) source + "收款成功" else null, title = "收款到账", content = content)
}
/**
 * Speaks speakText by text-to-speech, or else the amount from the recorded voice clips.
 */
fun speakPaymentMessage(source: String, amount: String, speakText: String?): Boolean {
    if (speakText != null) {
        return ttsSpeak(TtsOptions(text = speakText))
    }
    return speakPayment(SpeakOptions(source = source, amount = amount))
}
fun getPaymentSoundError(): String {
    return getLastError()
}
/**
 * Shows the payment in the notification bar, vibrates and speaks it. Callers check the stored
 * setting first (the test broadcast may skip that check, and then speaks with both switches off).
 * Returns the notification's result: 0 sent, 1 asking for permission, 2 notifications off.
 */
fun handlePaymentMessage(message: PaymentMessage): Number {
    val result = notify(NotifyOptions(title = message.title, content = message.content))
    vibrate(1)
    speakPaymentMessage(message.source, message.amount, message.speakText)
    return result
}
