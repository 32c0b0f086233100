/*
 * Scan event: a UniEvent of the given type carrying one decoded code.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uniapp.runtime.UniEvent

open class UniCameraScanCodeEvent(type: String, open var detail: UniCameraScanCodeEventDetail) : UniEvent(type)
