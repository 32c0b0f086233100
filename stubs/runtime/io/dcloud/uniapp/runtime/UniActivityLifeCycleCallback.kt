// Stand-in for the runtime's activity lifecycle callback base.
package io.dcloud.uniapp.runtime

import io.dcloud.uts.IUniActivityCallback

open class UniActivityParams

abstract class UniActivityLifeCycleCallback : IUniActivityCallback {
    open fun onResume(params: UniActivityParams) {}
    open fun onPause(params: UniActivityParams) {}
}
