// Stand-in for the UTS runtime's UTSAndroid: the bridge to Android (app context, activity,
// permissions, JS typeof). The host sets appContext and uniActivity.
package io.dcloud.uts

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

object UTSAndroid {
    var appContext: Context? = null
    var uniActivity: Activity? = null

    /** Registered lifecycle callbacks with the route of the page that registered each. */
    val activityCallbacks = ArrayList<Pair<IUniActivityCallback, String?>>()

    private var lastRequestCode = 0
    private val pendingRequests = HashMap<Int, Pair<(Boolean, UTSArray<String>) -> Unit, (Boolean, UTSArray<String>) -> Unit>>()

    @JvmName("appContextOf")
    fun getAppContext(): Context? {
        return this.appContext
    }

    @JvmName("uniActivityOf")
    fun getUniActivity(): Activity? {
        return this.uniActivity
    }

    fun `typeof`(value: Any?): String {
        return when (value) {
            null -> "object"
            is String -> "string"
            is Number -> "number"
            is Boolean -> "boolean"
            is Function<*> -> "function"
            else -> "object"
        }
    }

    fun checkSystemPermissionGranted(activity: Activity, permissions: UTSArray<String>): Boolean {
        return permissions.all { activity.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * Asks for the missing permissions; [success] gets (all granted, granted list), [fail] gets
     * (false, denied list). The answer arrives through onRequestPermissionsResult, which the
     * host activity forwards.
     */
    fun requestSystemPermission(activity: Activity, permissions: UTSArray<String>, success: (Boolean, UTSArray<String>) -> Unit, fail: (Boolean, UTSArray<String>) -> Unit) {
        val missing = permissions.filter { activity.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            success(true, permissions)
            return
        }
        val code = ++lastRequestCode
        pendingRequests[code] = Pair(success, fail)
        activity.requestPermissions(missing.toTypedArray(), code)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val callbacks = pendingRequests.remove(requestCode) ?: return
        val granted = UTSArray<String>()
        val denied = UTSArray<String>()
        for (i in permissions.indices) {
            if (i < grantResults.size && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i])
            } else {
                denied.add(permissions[i])
            }
        }
        if (denied.isEmpty()) {
            callbacks.first(true, granted)
        } else {
            if (granted.isNotEmpty()) {
                callbacks.first(false, granted)
            }
            callbacks.second(false, denied)
        }
    }

    fun onActivityCallback(callback: IUniActivityCallback, route: String?) {
        this.activityCallbacks.add(Pair(callback, route))
    }

    fun offActivityCallback(callback: IUniActivityCallback) {
        this.activityCallbacks.removeAll { it.first === callback }
    }

    /** Drops what was registered for [instance]; here only its lifecycle callbacks are kept. */
    fun destroyInstance(instance: Any) {
        this.activityCallbacks.removeAll { it.first === instance }
    }
}
