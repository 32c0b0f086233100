// Stand-in for the UTS runtime's UTSRegExp: a JS RegExp on java.util.regex.
package io.dcloud.uts

import java.util.regex.Pattern

open class UTSRegExp(source: String, flags: String = "") {
    val global: Boolean = flags.contains("g")
    val pattern: Pattern = Pattern.compile(
        source,
        (if (flags.contains("i")) Pattern.CASE_INSENSITIVE else 0) or
            (if (flags.contains("m")) Pattern.MULTILINE else 0) or
            (if (flags.contains("s")) Pattern.DOTALL else 0)
    )

    open fun test(s: String): Boolean {
        return this.pattern.matcher(s).find()
    }
}
