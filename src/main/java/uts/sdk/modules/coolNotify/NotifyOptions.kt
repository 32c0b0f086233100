package uts.sdk.modules.coolNotify

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class NotifyOptions (@JsonNotNull
    var title: String,@JsonNotNull
    var content: String) : UTSObject() {





}
