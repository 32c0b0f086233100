/*
 * A camera error event: a UniEvent of the given type with its detail.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uniapp.runtime.UniEvent

open class UniCameraErrorEvent(type: String, open var detail: UniCameraErrorEventDetail) : UniEvent(type)
