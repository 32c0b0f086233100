/*
 * Holds the state of one animated property: start, end and current values as strings, a separate
 * unit, and a numeric progress.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AnimationAttribute (
    @JsonNotNull
    var fromValue: String,
    @JsonNotNull
    var toValue: String,
    @JsonNotNull
    var unit: String,
    @JsonNotNull
    var currentValue: String,
    @JsonNotNull
    var progress: Number,
    @JsonNotNull
    var propertyName: String
) : UTSObject()
