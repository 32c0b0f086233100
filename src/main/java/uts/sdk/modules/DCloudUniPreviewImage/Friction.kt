package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uts.Date
import kotlin.math.abs

/**
 * Slows a released drag down: the speed falls by drag px/s every second until it is under 1 px/s.
 */
open class Friction(open var drag: Number) {
	private var v0: Double = 0.0
	private var startTime: Number = 0
	open fun set(v: Number) {
		v0 = v.toDouble()
		startTime = Date.now()
	}
	/** Speed now, in px per second. */
	open fun v(): Number {
		val t = (Date.now().toDouble() - startTime.toDouble()) / 1000
		val left = abs(v0) - drag.toDouble() * t
		return if (left <= 0) 0.0 else if (v0 < 0) -left else left
	}
	open fun done(): Boolean {
		return abs(v().toDouble()) < 1
	}
}
