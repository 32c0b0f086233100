/*
 * Declares the scan-code failure type as an open subclass of UniError.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.UniError

open class ScanCodeFail : UniError()
