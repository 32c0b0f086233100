/*
 * Carries a notification's title and content, both marked non-null for JSON, on a UTSObject.
 */
package uts.sdk.modules.coolNotify

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class NotifyOptions (
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String,
) : UTSObject()
