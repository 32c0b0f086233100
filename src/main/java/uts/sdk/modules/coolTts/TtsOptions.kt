/*
 * Speech request with required text; rate and volume apply only when non-null.
 */
package uts.sdk.modules.coolTts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TtsOptions (@JsonNotNull
    var text: String, var rate: Number? = null, var volume: Number? = null) : UTSObject() {





}
