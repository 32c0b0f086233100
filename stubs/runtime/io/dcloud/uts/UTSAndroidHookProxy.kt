// Stand-in for the UTS runtime's UTSAndroidHookProxy: a hook run when the application starts.
package io.dcloud.uts

import android.app.Application

interface UTSAndroidHookProxy {
    fun onCreate(application: Application) {
    }
}
