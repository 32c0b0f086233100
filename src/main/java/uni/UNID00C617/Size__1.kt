/*
 * Turns a class string from a callback into a font-size helper. names, sizes and lineHeights are
 * parallel lists indexed the same way, and getIndex finds the first entry in names that the
 * current class string contains. When config.fontSize is set, ptClassName removes that matched
 * size class from the string. getScale and toScale use config.fontSize as a multiplier, with 1
 * when it is unset. For example, a fontSize of 1.2 turns 16 into 19.2.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.computed
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.includes
import io.dcloud.uts.replace
import io.dcloud.uts.times

internal open class Size__1(cb: (() -> String)?) {
    open lateinit var ptClassName: ComputedRef<String>
    open var names: UTSArray<String> = _uA("text-xs", "text-sm", "text-md", "text-lg", "text-xl", "text-2xl", "text-3xl", "text-4xl", "text-5xl", "text-6xl", "text-7xl", "text-8xl", "text-9xl")
    open lateinit var sizes: UTSArray<kotlin.Number>
    open lateinit var lineHeights: UTSArray<kotlin.Number>
    open lateinit var className: ComputedRef<String>
    open lateinit var getScale: () -> kotlin.Number
    open lateinit var toScale: (kVal: kotlin.Number) -> kotlin.Number
    open lateinit var getIndex: () -> kotlin.Number
    init {
        this.sizes = _uA<kotlin.Number>(12, 14, 16, 18, 20, 24, 30, 36, 48, 60, 72, 96, 128)
        // Each entry matches the same position in sizes. From index 7, text-4xl, onward every
        // entry is 1.
        this.lineHeights = _uA<kotlin.Number>(16, 20, 24, 28, 32, 36, 40, 1, 1, 1, 1, 1, 1)
        this.className = computed<String>(fun(): String {
            return ""
        }
        )
        this.getScale = fun(): kotlin.Number {
            return config.fontSize ?: 1
        }
        this.toScale = fun(kVal: Number): Number {
            return this.getScale() * kVal
        }
        this.getIndex = fun(): kotlin.Number {
            // The search runs in names order and matches by substring. For example, "p-2 text-lg"
            // gives index 3.
            var index = this.names.findIndex(fun(name): Boolean {
                if (this.className.value.includes(name)) {
                    return true
                }
                return false
            }
            )
            // A class string with no size name falls back to index 1, text-sm, which is 14 in
            // sizes.
            if (index < 0) {
                index = 1
            }
            return index
        }
        // This replaces the empty computed set earlier. getIndex reads this.className when it is
        // called, so it sees the callback's result.
        this.className = computed<String>(cb ?: fun(): String {
            return ""
        }
        )
        this.ptClassName = computed<String>(fun(): String {
            // With no global font size, the class string is returned unchanged and no size class
            // is stripped.
            if (config.fontSize == null) {
                return this.className.value
            }
            val name = this.names[this.getIndex()]
            // The "-important-" form is removed first, and then the bare name. For "p-2 text-lg"
            // this gives "p-2 ", so the scaled size can take its place.
            return this.className.value.replace("-important-" + name, "").replace(name, "")
        }
        )
    }
}
