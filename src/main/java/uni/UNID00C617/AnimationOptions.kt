/*
 * Collects optional animation settings and three callbacks, and every field defaults to null.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * The frame callback receives the progress as a Number, while start and complete take no
 * arguments.
 */
open class AnimationOptions (
    var duration: Number? = null,
    var loop: Number? = null,
    var alternate: Boolean? = null,
    var sequential: Boolean? = null,
    var timingFunction: String? = null,
    var bezier: UTSArray<Number>? = null,
    var complete: (() -> Unit)? = null,
    var start: (() -> Unit)? = null,
    var frame: ((progress: Number) -> Unit)? = null
) : UTSObject()
