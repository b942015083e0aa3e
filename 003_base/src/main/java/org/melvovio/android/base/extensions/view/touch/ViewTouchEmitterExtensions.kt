package org.melvovio.android.base.extensions.view.touch

import android.view.MotionEvent
import android.view.View
import org.melvovio.android.base.ui.ContainsPointChecker
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.ObservingEmitterSimple

/**
 * The touch events of this view; the view consumes every touch, so the whole gesture arrives here.
 * Observers must read an event before they return: the platform recycles it.
 */
fun View.createTouchEmitter(): Emitter<MotionEvent> = ObservingEmitterSimple<MotionEvent>().also { emitter ->
    setOnTouchListener { _, event ->
        emitter.callListeners(event)
        true
    }
}

/**
 * False at first, true from a press inside the shape until it is released or cancelled.
 */
fun Emitter<MotionEvent>.mapIsPressed(
    canvasShape: Emitter<out ContainsPointChecker>,
): Emitter<Boolean> = Emitter { observer ->
    var shape: ContainsPointChecker? = null
    var isPressed = false
    observer(isPressed)
    val shapeDetacher = canvasShape.observe { shape = it }
    val touchDetacher = observe { event ->
        val pressed = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> shape?.checkContainsPoint(event.x, event.y) == true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> false
            else -> isPressed
        }
        if (pressed != isPressed) {
            isPressed = pressed
            observer(pressed)
        }
    }
    val detacher: Detacher = {
        touchDetacher()
        shapeDetacher()
    }
    detacher
}

/**
 * Emits on a release inside the shape after a press inside it; pressing inside and releasing
 * outside gives no click.
 */
fun Emitter<MotionEvent>.mapOnClick(
    canvasShape: Emitter<out ContainsPointChecker>,
): Emitter<Unit> = Emitter { observer ->
    var shape: ContainsPointChecker? = null
    var wasPressed = false
    val shapeDetacher = canvasShape.observe { shape = it }
    val touchDetacher = observe { event ->
        val contains = shape?.checkContainsPoint(event.x, event.y) == true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> wasPressed = contains
            MotionEvent.ACTION_UP -> if (wasPressed && contains) {
                wasPressed = false
                observer(Unit)
            }
            MotionEvent.ACTION_CANCEL -> wasPressed = false
        }
    }
    val detacher: Detacher = {
        touchDetacher()
        shapeDetacher()
    }
    detacher
}
