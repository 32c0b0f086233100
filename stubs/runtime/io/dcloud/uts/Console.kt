// Stand-in for the UTS runtime's console object: writes to standard error.
package io.dcloud.uts

/**
 * Unlike the UTS console, this stub lacks info and debug.
 */
object console {
    private fun line(level: String, args: Array<out Any?>): String {
        return "[" + level + "] " + args.joinToString(" ") {
            when (it) {
                is Throwable -> it.stackTraceToString()
                is UTSJSONObject, is UTSObject -> JSON.stringify(it)
                else -> toJSString(it)
            }
        }
    }

    fun log(vararg args: Any?) {
        System.err.println(line("log", args))
    }

    fun warn(vararg args: Any?) {
        System.err.println(line("warn", args))
    }

    fun error(vararg args: Any?) {
        System.err.println(line("error", args))
    }
}
