/*
 * Tracks one touch gesture: start saves the first touch point, move flags a mainly sideways drag
 * and then blocks default handling, and end resets the state.
 */
package uni.UNID00C617

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uts.Math
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.minus

open class Touch {
    open var startX: Number = 0
    open var startY: Number = 0
    open var horizontal: Number = 0
    open fun start(e: UniTouchEvent): Unit {
        this.startX = e.touches.get(0).clientX
        this.startY = e.touches.get(0).clientY
        this.horizontal = 0
    }
    open fun move(e: UniTouchEvent): Unit {
        val x = this.startX - e.touches.get(0).clientX
        if (numberEquals(this.horizontal, 0)) {
            val y = this.startY - e.touches.get(0).clientY
            // Ties count as vertical; for example, a move of 20 across and 5 down sets horizontal.
            if (Math.abs(x) > Math.abs(y)) {
                this.horizontal = 1
            }
        }
        if (numberEquals(this.horizontal, 1)) {
            e.preventDefault()
        }
    }
    open fun end(): Unit {
        // startX is left unchanged here, and start overwrites it.
        this.startY = 0
        this.horizontal = 0
    }
}
