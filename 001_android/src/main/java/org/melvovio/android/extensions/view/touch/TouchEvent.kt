/*
 * Holds the position and kind of the latest MotionEvent, overwritten in place by update rather
 * than created anew.
 */
package org.melvovio.android.extensions.view.touch

import android.view.MotionEvent

class TouchEvent {

    var type: TouchEventType = TouchEventType.CANCEL
        private set

    var x: Float = 0F
        private set

    var y: Float = 0F
        private set

    fun update(event: MotionEvent) {
        x = event.x
        y = event.y
        // Masking strips the pointer index bits. Secondary pointer down and up, like any other
        // action, become CANCEL.
        type = when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> TouchEventType.DOWN
            MotionEvent.ACTION_UP -> TouchEventType.UP
            MotionEvent.ACTION_MOVE -> TouchEventType.MOVE
            else -> TouchEventType.CANCEL
        }
    }

}
