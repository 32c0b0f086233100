/*
 * Stop event: a UniEvent of the given type with its detail.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uniapp.runtime.UniEvent

open class UniCameraStopEvent(type: String, open var detail: UniCameraStopEventDetail) : UniEvent(type)
