/*
 * Holds playback settings: two switches that default to false, start and end times kept as
 * strings, and a speak mode.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PlaySetting (
    @JsonNotNull
    open var receiptEnabled: Boolean = false,
    @JsonNotNull
    open var riskEnabled: Boolean = false,
    @JsonNotNull
    open var startTime: String,
    @JsonNotNull
    open var endTime: String,
    @JsonNotNull
    open var speakMode: String
) : UTSObject()
