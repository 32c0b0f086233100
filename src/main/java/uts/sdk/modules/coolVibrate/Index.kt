/*
 * Vibrates the device once for duration milliseconds, choosing the vibrator service and vibration
 * call by Android version. It returns false when no vibrator exists or anything throws.
 */
package uts.sdk.modules.coolVibrate

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

val TAG = "cool-vibrate"

fun vibrate (duration: Number = 1): Boolean {
	try {
		val context = UTSAndroid.getAppContext() as Context
		var vb: Vibrator? = null
		// API 31+ reaches the vibrator through VibratorManager; older versions use the deprecated
		// direct service.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			val vm = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
			vb = vm.defaultVibrator
		} else {
			@Suppress("DEPRECATION")
			vb = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
		}
		if (vb != null && vb.hasVibrator()) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// DEFAULT_AMPLITUDE leaves strength to the device.
				vb.vibrate(VibrationEffect.createOneShot(duration.toLong(), VibrationEffect.DEFAULT_AMPLITUDE))
			} else {
				@Suppress("DEPRECATION")
				vb.vibrate(duration.toLong())
			}
			return true
		}
		return false
	} catch (e: Throwable) {
		console.error("${TAG}: 震动失败 ${e}")
		return false
	}
}
