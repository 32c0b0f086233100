/*
 * Options object carrying a required source and amount, both strings.
 */
package uts.sdk.modules.coolSound

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SpeakOptions (@JsonNotNull
    var source: String,@JsonNotNull
    var amount: String) : UTSObject() {





}
