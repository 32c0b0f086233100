// Stand-in for the runtime's element interfaces.
package io.dcloud.uniapp.runtime

import android.view.View
import io.dcloud.uts.UTSArray

interface UniElement {
    val parentElement: UniElement?
    val firstChild: UniElement?
    /** The page the element is on. */
    val page: UniPage?
}

/** An element as a page's getElementById finds it in the rendered tree. */
interface UniPageElement : UniElement {
    fun <T : UniEvent> addEventListener(type: String, callback: (event: T) -> Unit)
    fun animate(keyframes: UTSArray<UniAnimationKeyframe>, options: UniAnimationOption): UniAnimation?
    /** The element's Android view; null where the element has none (the host draws no views). */
    fun getAndroidView(): View?
}

interface UniAnimation {
    fun cancel()
}

/** One keyframe of an element animation: CSS values as strings. */
open class UniAnimationKeyframe(
    open var top: String? = null,
    open var left: String? = null,
    open var opacity: String? = null,
    open var transform: String? = null,
)

open class UniAnimationOption(
    /** Milliseconds. */
    open var duration: Number? = null,
    open var iterations: Number? = null,
)
