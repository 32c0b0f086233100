/*
 * Holds a rectangle's height, width, size, left offset and horizontal translation, each kept as a
 * string.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Rect (
    @JsonNotNull
    var height: String,
    @JsonNotNull
    var width: String,
    @JsonNotNull
    var size: String,
    @JsonNotNull
    var left: String,
    @JsonNotNull
    var translateX: String
): UTSObject() {
}
