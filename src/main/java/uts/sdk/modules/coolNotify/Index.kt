/*
 * Posts one high-importance notification for the app and requests the notification permission when
 * it is missing. notify checks the content, then calls hasPermission; it either posts through
 * showNotification or starts requestPermission, whose grant callback later posts the same options.
 * The module-level requestedBefore flag is shared by notify and requestNotificationPermission, so
 * a request is started only until one trigger succeeds. After that, calls made without the
 * permission return RESULT_DISABLED or false. openNotificationSettings sends the user to the
 * system settings page.
 */
package uts.sdk.modules.coolNotify

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.console

val TAG = "cool-notify"
val CHANNEL_ID = "cool-notify-default"
val CHANNEL_NAME = "收款提醒"
/**
 * Every notification uses this id, so a new one replaces any earlier one still shown.
 */
val NOTIFY_ID: Number = 1001

// 0: 已发送  1: 权限申请中  2: 不可用
val RESULT_SENT: Number = 0
val RESULT_REQUESTING: Number = 1
val RESULT_DISABLED: Number = 2

// 标记是否曾触发过权限申请
var requestedBefore: Boolean = false

// 检查系统通知开关并展示通知
fun showNotification(context: Context, options: NotifyOptions): Boolean {
	try {
		// 确保通道存在
		val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		// This runs on every call; creating a channel whose id already exists does not add a
		// second channel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val channel = NotificationChannel(
				CHANNEL_ID,
				CHANNEL_NAME,
				NotificationManager.IMPORTANCE_HIGH
			)
			nm.createNotificationChannel(channel)
		}

		// 系统开关检查
		if (Build.VERSION.SDK_INT >= 24) {
			if (!nm.areNotificationsEnabled()) {
				console.warn("${TAG}: 系统通知开关已关闭")
				return false
			}
		}

		// 构造通知
		val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			Notification.Builder(context, CHANNEL_ID)
		} else {
			// Before API 26 there are no channels, so importance is set through the builder's
			// priority instead.
			Notification.Builder(context).setPriority(Notification.PRIORITY_HIGH)
		}

		// 小图标处理，避免 0 值导致系统拒绝通知
		val iconId = context.applicationInfo.icon
		// A missing small icon is treated as failure before any notification is built.
		if (iconId == 0) {
			console.error("${TAG}: App 图标资源无效，无法展示通知")
			return false
		}

		builder.setContentTitle(options.title)
		builder.setContentText(options.content)
		builder.setSmallIcon(iconId)
		builder.setAutoCancel(true)

		// 默认点击跳到应用主界面
		val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
		if (intent != null) {
			// SINGLE_TOP reuses the launcher activity when it is already on top instead of
			// stacking a new instance.
			intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
			// FLAG_IMMUTABLE exists only from API 23; older versions pass 0.
			val pi = PendingIntent.getActivity(
				context,
				0,
				intent,
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
			)
			builder.setContentIntent(pi)
		}

		nm.notify(NOTIFY_ID.toInt(), builder.build())
		return true
	} catch (e: Throwable) {
		console.error("${TAG}: 显示通知异常")
		return false
	}
}

fun requestPermission(onGranted: () -> Unit): Boolean {
	try {
		val activity = UTSAndroid.uniActivity
		// The permission dialog needs an activity, so without one no request is started.
		if (activity == null) {
			console.error("${TAG}: 无法获取 Activity，通知权限申请失败")
			return false
		}
		// Returning true means only that the request started. onGranted runs later, and only when
		// every listed permission is granted. The denial callback only logs.
		UTSAndroid.requestSystemPermission(
			activity,
			_uA("android.permission.POST_NOTIFICATIONS"),
			{ allRight: Boolean, grantedList: UTSArray<String> ->
				if (allRight) {
					onGranted()
				} else {
					console.warn("${TAG}: 通知权限未授予")
				}
			},
			{ doNotAskAgain: Boolean, grantedList: UTSArray<String> ->
				console.warn("${TAG}: 通知权限被拒绝")
			}
		)
		return true
	} catch (e: Throwable) {
		console.error("${TAG}: 申请通知权限失败")
		return false
	}
}

fun hasPermission(context: Context): Boolean {
	// Below API 33, POST_NOTIFICATIONS is not a runtime permission, so it counts as held.
	if (Build.VERSION.SDK_INT < 33) return true
	return context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
}

fun notify(options: NotifyOptions): Number {
	// 参数校验：content 为空直接返回不可用
	if (options.content.length == 0) return RESULT_DISABLED

	try {
		val context = UTSAndroid.appContext as Context
		// 已有权限（或安卓 13 以下）直接尝试发送
		if (hasPermission(context)) {
			// For example, on API 33 with the permission granted but the system switch off,
			// showNotification returns false, so the result is RESULT_DISABLED (2), not 0.
			return if (showNotification(context, options)) RESULT_SENT else RESULT_DISABLED
		}

		// 没权限：若已经曾触发过请求则返回不可用，否则触发一次申请
		if (requestedBefore) {
			return RESULT_DISABLED
		}
		// The boolean returned by the later showNotification call is discarded.
		val triggered = requestPermission({
			// 授权后立即展示
			showNotification(context, options)
		})
		if (!triggered) {
			return RESULT_DISABLED
		}
		// The flag is set only after a successful trigger, so a failed trigger (such as no
		// activity) lets the next call try again.
		requestedBefore = true
		return RESULT_REQUESTING
	} catch (e: Throwable) {
		console.error("${TAG}: 发送通知失败")
		return RESULT_DISABLED
	}
}

fun requestNotificationPermission(): Boolean {
	try {
		val context = UTSAndroid.appContext as Context
		// Returns true only when the permission is already held; even a newly started request
		// returns false because its answer is still pending.
		if (hasPermission(context)) return true
		if (!requestedBefore) {
			val triggered = requestPermission({})
			if (triggered) requestedBefore = true
		}
		return false
	} catch (e: Throwable) {
		console.error("${TAG}: 申请通知权限失败")
		return false
	}
}

fun openNotificationSettings(): Boolean {
	try {
		val context = UTSAndroid.appContext as Context
		val activity = UTSAndroid.uniActivity
		if (activity == null) {
			console.error("${TAG}: 无法获取 Activity，跳转通知设置失败")
			return false
		}
		// API 26 and later open the app's notification page via the package extra; older versions
		// open the app details page via a package: URI.
		val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val i = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
			i.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
			i
		} else {
			val i = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
			i.data = Uri.parse("package:" + context.packageName)
			i
		}
		// Starting from the activity, not the application context, avoids needing
		// FLAG_ACTIVITY_NEW_TASK.
		activity.startActivity(intent)
		return true
	} catch (e: Throwable) {
		console.error("${TAG}: 跳转通知设置失败")
		return false
	}
}
