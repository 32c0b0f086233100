// Stand-in for the runtime's app-wide configuration the system pages read.
package io.dcloud.uniapp.framework

import io.dcloud.uts.Map

object __uniConfig {
    /** The app-wide styles (App's styles), set by whoever mounts the app. */
    var styles: Map<String, Map<String, Map<String, Any?>>> = Map()

    fun getAppStyles(): Map<String, Map<String, Map<String, Any?>>> {
        return styles
    }
}
