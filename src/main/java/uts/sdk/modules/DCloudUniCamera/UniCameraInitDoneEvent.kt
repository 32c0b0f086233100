/*
 * Init-done event: a UniEvent of the given type with its detail.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uniapp.runtime.UniEvent

open class UniCameraInitDoneEvent(type: String, open var detail: UniCameraInitDoneEventDetail) : UniEvent(type)
