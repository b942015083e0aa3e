/*
 * Turns MotionEvents into touch streams: a reused TouchEvent, a pressed flag and click signals.
 * Each mapper keeps its own captured state across events and combines touches with the
 * ContainsChecker emitter, so only a down that lands inside the shape can start a press.
 */
package org.melvovio.android.extensions.view.touch

import android.view.MotionEvent
import org.melvovio.android.ui.view.utils.decoration.utils.shape.ContainsChecker
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.callIfTrue
import org.melvovio.emitter.extensions.mapMutable
import org.melvovio.emitter.extensions.unique
import org.melvovio.emitter.observing.push.lateinit.combineWith

// A single TouchEvent instance is reused and updated for every MotionEvent
fun Emitter<MotionEvent>.toTouch(): Emitter<TouchEvent> =
    mapMutable(TouchEvent(), TouchEvent::update)

fun Emitter<TouchEvent>.mapIsPressed(
    containsCheckerEmitter: Emitter<out ContainsChecker>
): Emitter<Boolean> {
    // Captured per call, so every returned emitter tracks its own press state.
    var isPressed = false
    return combineWith(containsCheckerEmitter) { touch, containsChecker ->
        isPressed = when (touch.type) {
            TouchEventType.down -> containsChecker.contains(touch.x, touch.y)
            // Moves keep the state set at down, so dragging outside the shape stays pressed until
            // up or cancel.
            TouchEventType.move -> isPressed
            TouchEventType.up, TouchEventType.cancel -> false
        }
        isPressed
    }
        .unique()
}

fun Emitter<TouchEvent>.mapOnClick(
    containsCheckerEmitter: Emitter<out ContainsChecker>
): Emitter<Unit> {
    var wasPressed = false
    return combineWith(containsCheckerEmitter) { touch, containsChecker ->
        when (touch.type) {
            TouchEventType.down -> {
                wasPressed = containsChecker.contains(touch.x, touch.y)
                false
            }

            TouchEventType.move -> false
            TouchEventType.cancel -> {
                wasPressed = false
                false
            }

            TouchEventType.up -> {
                // A click needs both down and up inside; down inside then up outside gives false
                // and no call.
                val result = wasPressed && containsChecker.contains(touch.x, touch.y)
                // Reset so a later up without a fresh down cannot click.
                wasPressed = false
                result
            }
        }
    }.callIfTrue()
}
