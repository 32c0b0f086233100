/*
 * Holds a scan's result and its scan type, both marked non-null for JSON, on a UTSObject.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ScanCodeSuccess (
    @JsonNotNull
    open var result: String,
    @JsonNotNull
    open var scanType: String,
) : UTSObject()
