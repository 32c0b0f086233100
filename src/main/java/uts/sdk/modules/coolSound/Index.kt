/*
 * Speaks a payment announcement by turning a source label and an amount string into a list of clip
 * names, reading each clip's sample data from a WAV asset under "sound/", joining the data end to
 * end and playing the result. Requests wait in pendingOptions, and playNext starts one at a time.
 * onPlaybackFinished runs from a delayed handler timer or a MediaPlayer completion, releases the
 * player and starts the next request. playToken is raised on every new playback, cue or stop, so
 * callbacks from an earlier playback see a different token and do nothing. Playback first tries a
 * static AudioTrack, then falls back to a cached WAV file played by MediaPlayer.
 */
package uts.sdk.modules.coolSound

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import io.dcloud.uts.*
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Set by speakPayment; if playNext finds it null, it drops the whole queue.
 */
var appContext: Context? = null
var currentTrack: AudioTrack? = null
var currentCue: MediaPlayer? = null
/**
 * isPlaying stops playNext from starting a second request; isFinished lets onPlaybackFinished run
 * once per playback.
 */
var isPlaying = false
var isFinished = false
var playToken: Number = 0
/**
 * Runs the end-of-playback timers on the main looper.
 */
val handler = Handler(Looper.getMainLooper())
val TAG = "cool-sound"
/**
 * Every clip must match this format (48000 Hz, mono, 16-bit) or loadWav rejects it; playback and
 * the written WAV header use the same values.
 */
val SAMPLE_RATE: Number = 48000
val CHANNEL_COUNT: Number = 1
val BITS_PER_SAMPLE: Number = 16
val DIGIT_NAMES: UTSArray<String> = _uA("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")
/**
 * Single-entry cache: the last joined PCM and its comma-joined clip names.
 */
var cachedKey = ""
var cachedPcm: ByteArray? = null
@JvmField
var lastError = ""
var pendingOptions = UTSArray<SpeakOptions>()

fun byteToInt(value: Byte): Number {
	// Maps a signed byte to 0..255, e.g. -1 becomes 255.
	return if (value < 0) value.toInt() + 256 else value.toInt()
}

@Throws(IOException::class)
fun readIntLE(input: DataInputStream): Number {
	val byte0 = input.readUnsignedByte()
	val byte1 = input.readUnsignedByte()
	val byte2 = input.readUnsignedByte()
	val byte3 = input.readUnsignedByte()
	// Little-endian: bytes 44, 1, 0, 0 give 44 + 256 = 300.
	return byte0 + byte1 * 256 + byte2 * 65536 + byte3 * 16777216
}

@Throws(IOException::class)
fun readShortLE(input: DataInputStream): Number {
	val low = input.readUnsignedByte()
	val high = input.readUnsignedByte()
	// E.g. low 128 and high 187 give 128 + 187 * 256 = 48000.
	return low + high * 256
}

@Throws(IOException::class)
fun readChunkId(input: DataInputStream): UTSArray<Number> {
	val bytes = ByteArray(4)
	input.readFully(bytes)
	// The four id bytes come back as 0..255 numbers so matchChunk can compare them to character
	// codes.
	return _uA(byteToInt(bytes[0]), byteToInt(bytes[1]), byteToInt(bytes[2]), byteToInt(bytes[3]))
}

fun matchChunk(id: UTSArray<Number>, a: Number, b: Number, c: Number, d: Number): Boolean {
	return numberEquals(id[0], a) && numberEquals(id[1], b) && numberEquals(id[2], c) && numberEquals(id[3], d)
}

fun toSourceName(source: String): String {
	if (source == "微信") {
		return "weixin"
	}
	if (source == "支付宝") {
		return "zhifubao"
	}
	if (source == "云闪付") {
		return "yunshanfu"
	}
	if (source == "现金") {
		return "xianjin"
	}
	if (source == "银行卡") {
		return "yinhangka"
	}
	return "qita"
}

fun loadWav(context: Context, name: String): ByteArray? {
	var stream: DataInputStream? = null
	try {
		// A missing asset throws here, and the catch below turns that into null.
		stream = DataInputStream(BufferedInputStream(context.assets.open("sound/${name}.wav")))
		val riff = readChunkId(stream)
		// Skips the RIFF size field, which is not needed.
		readIntLE(stream)
		val wave = readChunkId(stream)
		// "RIFF" / "WAVE" as byte values
		if (!(matchChunk(riff, 82, 73, 70, 70) && matchChunk(wave, 87, 65, 86, 69))) {
			lastError = "不是 WAV 文件: ${name}"
			console.error(TAG + ": 非 WAV 文件 ${name}")
			return null
		}
		var sampleRate: Number = 0
		var channelCount: Number = 0
		var bits: Number = 0
		// Walks the chunks until the data chunk returns. Hitting end of stream first throws, which
		// gives null.
		while (true) {
			val id = readChunkId(stream)
			val size = readIntLE(stream)
			// "fmt " chunk
			if (matchChunk(id, 102, 109, 116, 32)) {
				// Skips the audio format field. The byte rate and block align fields are skipped
				// below.
				readShortLE(stream)
				channelCount = readShortLE(stream)
				sampleRate = readIntLE(stream)
				readIntLE(stream)
				readShortLE(stream)
				bits = readShortLE(stream)
				// Only 16 bytes of the fmt body are read, so any extension bytes are skipped.
				val skip = size - 16
				if (skip > 0) {
					stream.skipBytes(skip.toInt())
				}
			// "data" chunk
			} else if (matchChunk(id, 100, 97, 116, 97)) {
				val data = ByteArray(size.toInt())
				stream.readFully(data)
				// This check runs after the data is read. If no fmt chunk came first, all three
				// values are still 0 and the clip is rejected.
				if (!numberEquals(sampleRate, SAMPLE_RATE) || !numberEquals(channelCount, CHANNEL_COUNT) || !numberEquals(bits, BITS_PER_SAMPLE)) {
					lastError = "格式不匹配: ${name} sr=${sampleRate} ch=${channelCount} bits=${bits}"
					console.error(TAG + ": 音频格式不匹配 ${name}")
					return null
				}
				return data
			} else {
				stream.skipBytes(size.toInt())
			}
			// chunks are padded to an even size
			if (numberEquals(size % 2, 1)) {
				stream.skipBytes(1)
			}
		}
	}
	catch (e: Throwable) {
		lastError = "读取音频失败: ${name} ${e}"
		console.error(TAG + ": 读取音频失败 ${name}")
		return null
	}
	finally {
		// Runs on every return path, including the early returns.
		if (stream != null) {
			try {
				stream.close()
			}
			catch (e: Throwable) {
				console.error(TAG + ": 关闭音频流失败")
			}
		}
	}
}

/**
 * Reads a group of up to four digits as clip names. A run of zeros becomes one "0", and only
 * before a later non-zero digit. "1005" gives 1, qian, 0, 5, and "1200" gives 1, qian, 2, bai.
 */
fun readSection(text: String, isTop: Boolean): UTSArray<String> {
	val parts = UTSArray<String>()
	val len = text.length
	var needZero = false
	var i = 0
	while (i < len) {
		// Subtracting 48 turns the character codes of '0'..'9' into 0..9.
		val digit = (text.charCodeAt(i) ?: 0).toInt() - 48
		val pos = len - 1 - i
		if (digit == 0) {
			needZero = true
		} else {
			if (needZero) {
				parts.push("0")
				needZero = false
			}
			// a leading "1" in the tens place is read as just "shi"
			if (isTop && pos == 1 && digit == 1 && i == 0) {
				parts.push("shi")
			} else {
				parts.push(DIGIT_NAMES[digit])
				if (pos == 1) {
					parts.push("shi")
				} else if (pos == 2) {
					parts.push("bai")
				} else if (pos == 3) {
					parts.push("qian")
				}
			}
		}
		i++
	}
	return parts
}

fun readInteger(text: String): UTSArray<String> {
	var value = text
	// Strips leading zeros but keeps a lone "0".
	while (value.length > 1 && value.charAt(0) == "0") {
		value = value.substring(1)
	}
	if (value == "0") {
		return _uA("0")
	}
	// too long for units: read digit by digit
	if (value.length > 8) {
		val parts = UTSArray<String>()
		var j = 0
		while (j < value.length) {
			parts.push(DIGIT_NAMES[(value.charCodeAt(j) ?: 0).toInt() - 48])
			j++
		}
		return parts
	}
	// Amounts up to 9999 are read as one group; 5 to 8 digits are split into the part above wan
	// and the last four digits.
	if (value.length <= 4) {
		return readSection(value, true)
	}
	val wan = value.substring(0, value.length - 4)
	val rest = value.substring(value.length - 4)
	val parts = readSection(wan, true)
	parts.push("wan")
	if (rest != "0000") {
		// The lower group is read with isTop false, so its leading zeros add a "0". "100050" gives
		// shi, wan, 0, 5, shi.
		val tail = readSection(rest, false)
		var k = 0
		while (k < tail.length) {
			parts.push(tail[k])
			k++
		}
	}
	return parts
}

fun readDecimal(text: String): UTSArray<String> {
	var digits = text
	// Drops trailing zeros, so ".50" reads as 5. ".00" leaves nothing, and buildParts then omits
	// "dian".
	while (digits.length > 0 && digits.charAt(digits.length - 1) == "0") {
		digits = digits.substring(0, digits.length - 1)
	}
	val parts = UTSArray<String>()
	var i = 0
	while (i < digits.length) {
		parts.push(DIGIT_NAMES[(digits.charCodeAt(i) ?: 0).toInt() - 48])
		i++
	}
	return parts
}

fun buildParts(source: String, amount: String): UTSArray<String> {
	// The first clip is the source name. Five fixed labels map to their own clips, and any other
	// label maps to "qita".
	val parts = _uA(toSourceName(source))
	val dot = amount.indexOf(".")
	val intText = if (dot == -1) amount else amount.substring(0, dot)
	val fracText = if (dot == -1) "" else amount.substring(dot + 1)
	// An amount like ".5" has an empty integer part, which is read as "0", giving qita, 0, dian,
	// 5, yuan.
	val integer = if (intText.length == 0) "0" else intText
	val intPart = readInteger(integer)
	var i = 0
	while (i < intPart.length) {
		parts.push(intPart[i])
		i++
	}
	if (fracText.length > 0) {
		val digits = readDecimal(fracText)
		if (digits.length > 0) {
			parts.push("dian")
			var k = 0
			while (k < digits.length) {
				parts.push(digits[k])
				k++
			}
		}
	}
	parts.push("yuan")
	return parts
}

fun buildPcm(context: Context, names: UTSArray<String>): ByteArray? {
	val key = names.join(",")
	// A repeat of the same clip list returns the cached array itself without reloading the assets.
	if (cachedKey == key && cachedPcm != null) {
		return cachedPcm
	}
	val output = ByteArrayOutputStream()
	var i = 0
	while (i < names.length) {
		val pcm = loadWav(context, names[i])
		if (pcm == null) {
			// A missing or mismatched clip stops the join and leaves the cache unchanged; loadWav
			// has already set lastError.
			return null
		}
		output.write(pcm, 0, pcm.size)
		i++
	}
	return output.toByteArray().also { result ->
		cachedKey = key
		cachedPcm = result
	}
}

fun releaseTrack() {
	val track = currentTrack
	// The field is cleared before stopping, so it is null even if stop or release throws.
	currentTrack = null
	if (track != null) {
		try {
			track.stop()
			track.release()
		}
		catch (e: Throwable) {
			console.error(TAG + ": 释放 AudioTrack 失败")
		}
	}
}

fun releaseCue() {
	val player = currentCue
	currentCue = null
	if (player != null) {
		try {
			player.stop()
			player.release()
		}
		catch (e: Throwable) {
			console.error(TAG + ": 释放 MediaPlayer 失败")
		}
	}
}

fun onPlaybackFinished() {
	// The timer and the completion listener can both fire for one playback, and this guard makes
	// the second call do nothing.
	if (isFinished) {
		return
	}
	isFinished = true
	releaseTrack()
	isPlaying = false
	playNext()
}

fun playNext() {
	if (isPlaying || numberEquals(pendingOptions.length, 0)) {
		return
	}
	val options = pendingOptions[0]
	// Requests are taken in arrival order.
	pendingOptions.shift()
	val context = appContext
	if (context == null) {
		pendingOptions = UTSArray()
		return
	}
	isPlaying = true
	isFinished = false
	// Invalidates any timer or listener still pending from the previous playback.
	playToken += 1
	if (!playOptions(context, options)) {
		lastError = if (lastError.length > 0) lastError else "播放失败"
		// A failed request still goes through onPlaybackFinished, so the queue moves on to the
		// next request.
		onPlaybackFinished()
	}
}

fun playOptions(context: Context, options: SpeakOptions): Boolean {
	try {
		val names = buildParts(options.source, options.amount)
		val pcm = buildPcm(context, names)
		if (pcm == null) {
			if (lastError.length == 0) {
				lastError = "拼接 PCM 失败"
			}
			return false
		}
		return playPcm(context, pcm)
	}
	catch (e: Throwable) {
		lastError = "播报异常: ${e}"
		console.error(TAG + ": 播报失败")
		return false
	}
}

fun playPcmStatic(pcm: ByteArray): Boolean {
	try {
		// In static mode the buffer is sized to the whole clip, so the full data is written before
		// play.
		val track = AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE.toInt(), AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, pcm.size, AudioTrack.MODE_STATIC)
		if (track.state != AudioTrack.STATE_INITIALIZED) {
			lastError = "AudioTrack 初始化失败 state=${track.state}"
			console.error(TAG + ": AudioTrack 初始化失败")
			track.release()
			return false
		}
		val written = track.write(pcm, 0, pcm.size)
		if (written <= 0) {
			lastError = "AudioTrack 写入失败 written=${written}"
			track.release()
			return false
		}
		// The token is captured before play, so a later stop, cue or new request makes this timer
		// a no-op.
		val token = playToken
		track.play()
		currentTrack = track
		// playback length in ms (16-bit mono), used to detect the end
		val duration = Math.ceil(pcm.size.toDouble() / 2 / SAMPLE_RATE * 1000)
		handler.postDelayed({
			if (!numberEquals(token, playToken)) {
				return@postDelayed
			}
			onPlaybackFinished()
		}, (duration + 300).toLong())
		return true
	}
	catch (e: Throwable) {
		lastError = "AudioTrack 播放异常: ${e}"
		console.error(TAG + ": 播放 PCM 失败")
		return false
	}
}

@Throws(IOException::class)
fun writeAscii(output: FileOutputStream, text: String) {
	var i = 0
	while (i < text.length) {
		output.write((text.charCodeAt(i) ?: 0).toInt())
		i++
	}
}

@Throws(IOException::class)
fun writeIntLE(output: FileOutputStream, value: Number) {
	// Writes the low byte first, e.g. 300 becomes 44, 1, 0, 0.
	output.write((value and 255).toInt())
	output.write(((value shr 8) and 255).toInt())
	output.write(((value shr 16) and 255).toInt())
	output.write(((value shr 24) and 255).toInt())
}

@Throws(IOException::class)
fun writeShortLE(output: FileOutputStream, value: Number) {
	output.write((value and 255).toInt())
	output.write(((value shr 8) and 255).toInt())
}

fun writeWavFile(context: Context, pcm: ByteArray): String? {
	var opened: FileOutputStream? = null
	try {
		// A fixed file name, so each fallback playback overwrites the previous file.
		val file = File(context.cacheDir, "cool-sound-payment.wav")
		val output = FileOutputStream(file)
		opened = output
		writeAscii(output, "RIFF")
		// The RIFF size covers the 36 header bytes after this field plus the data; the full header
		// is 44 bytes.
		writeIntLE(output, 36 + pcm.size)
		writeAscii(output, "WAVE")
		writeAscii(output, "fmt ")
		writeIntLE(output, 16)
		writeShortLE(output, 1)
		writeShortLE(output, CHANNEL_COUNT)
		writeIntLE(output, SAMPLE_RATE)
		// Byte rate 48000 * 1 * 16 / 8 = 96000, and block align 1 * 16 / 8 = 2.
		writeIntLE(output, SAMPLE_RATE * CHANNEL_COUNT * BITS_PER_SAMPLE / 8)
		writeShortLE(output, CHANNEL_COUNT * BITS_PER_SAMPLE / 8)
		writeShortLE(output, BITS_PER_SAMPLE)
		writeAscii(output, "data")
		writeIntLE(output, pcm.size)
		output.write(pcm, 0, pcm.size)
		output.flush()
		output.close()
		return file.absolutePath
	}
	catch (e: Throwable) {
		lastError = "写临时 WAV 失败: ${e}"
		try {
			opened?.close()
		}
		catch (closeError: Throwable) {
			console.error(TAG + ": 关闭临时文件失败")
		}
		return null
	}
}

fun playPcmFile(context: Context, pcm: ByteArray): Boolean {
	val path = writeWavFile(context, pcm)
	if (path == null) {
		return false
	}
	var created: MediaPlayer? = null
	try {
		// Stops any track or cue first, so only this player is active.
		interruptAudio()
		val token = playToken
		val player = MediaPlayer()
		created = player
		player.setDataSource(path)
		player.prepare()
		player.setOnCompletionListener { completed ->
			if (currentCue == completed) {
				releaseCue()
			}
			if (!numberEquals(token, playToken)) {
				return@setOnCompletionListener
			}
			onPlaybackFinished()
		}
		player.start()
		currentCue = player
		// fallback in case the completion callback never fires
		val duration = Math.ceil(pcm.size.toDouble() / 2 / SAMPLE_RATE * 1000)
		handler.postDelayed({
			if (!numberEquals(token, playToken)) {
				return@postDelayed
			}
			onPlaybackFinished()
		}, (duration + 300).toLong())
		return true
	}
	catch (e: Throwable) {
		lastError = "MediaPlayer 播放失败: ${e}"
		// Once the player is stored as currentCue, releaseCue owns it, so it is released here only
		// before that point.
		if (created != null && currentCue !== created) {
			created.release()
		}
		return false
	}
}

fun playPcm(context: Context, pcm: ByteArray): Boolean {
	if (pcm.size == 0) {
		lastError = "PCM 数据为空"
		return false
	}
	// The track is released before the static attempt and again after a failed one, so the file
	// fallback starts with no track.
	releaseTrack()
	if (playPcmStatic(pcm)) {
		return true
	}
	releaseTrack()
	return playPcmFile(context, pcm)
}

public fun speakPayment(options: SpeakOptions): Boolean {
	lastError = ""
	// An empty amount is rejected. Any other text reaches buildParts as is.
	if (options.amount.length == 0) {
		lastError = "金额为空"
		return false
	}
	try {
		appContext = UTSAndroid.getAppContext() as Context
		pendingOptions.push(options)
		// True means queued or started, not finished. Later failures show up only in getLastError.
		playNext()
		return true
	}
	catch (e: Throwable) {
		lastError = "播报异常: ${e}"
		console.error(TAG + ": 播报失败")
		return false
	}
}

public fun getLastError(): String {
	return lastError
}

public fun playCue(name: String): Boolean {
	var created: MediaPlayer? = null
	var opened: AssetFileDescriptor? = null
	try {
		val context = UTSAndroid.getAppContext() as Context
		interruptAudio()
		// Stops the announcement and raises the token, so its pending timer is ignored. Queued
		// requests stay queued until a later call reaches playNext.
		isPlaying = false
		isFinished = true
		playToken += 1
		val player = MediaPlayer()
		created = player
		val descriptor = context.assets.openFd("sound/${name}.wav")
		opened = descriptor
		player.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
		descriptor.close()
		player.prepare()
		// A cue releases its own player on completion and does not trigger onPlaybackFinished.
		player.setOnCompletionListener { completed ->
			if (currentCue == player) {
				currentCue = null
			}
			completed.release()
		}
		player.start()
		currentCue = player
		return true
	}
	catch (e: Throwable) {
		console.error(TAG + ": 播放提示音失败 ${name}")
		try {
			opened?.close()
		}
		catch (closeError: Throwable) {
			console.error(TAG + ": 关闭音频描述符失败")
		}
		if (created != null && currentCue !== created) {
			created.release()
		}
		return false
	}
}

fun interruptAudio() {
	releaseTrack()
	releaseCue()
}

public fun stop() {
	// Clears the queue before raising the token and releasing both players, so no callback can
	// start another request.
	pendingOptions = UTSArray()
	isPlaying = false
	isFinished = true
	playToken += 1
	interruptAudio()
}
