/*
 * Builds emitters from a View's touches: raw MotionEvents, a reused TouchEvent, a pressed state
 * and click signals. createMotionEmitter feeds events into toTouch, whose output mapIsPressed and
 * mapOnClick combine with the latest ContainsChecker to test whether the touch point lies inside a
 * shape.
 */
package org.melvovio.android.extensions.view.touch

import android.view.MotionEvent
import android.view.View
import org.melvovio.android.ui.view.utils.decoration.utils.shape.ContainsChecker
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.callIfTrue
import org.melvovio.emitter.extensions.observeWhen
import org.melvovio.emitter.observing.ObservingEmitterSimple
import org.melvovio.emitter.observing.value.always.AlwaysEmitter
import org.melvovio.emitter.observing.value.always.actual.ActualEmitter
import org.melvovio.emitter.observing.value.always.actual.ActualEmitterSimple
import org.melvovio.emitter.observing.value.possible.state.combine.combine
import org.melvovio.emitter.observing.value.possible.state.combine.combineWith

fun View.createMotionEmitter(): Emitter<MotionEvent> = ObservingEmitterSimple<MotionEvent>().also { simple ->
    setOnTouchListener { _, event ->
        simple.callListeners(event)
        // Returning true consumes the touch, so the view keeps receiving the following MOVE and UP
        // events; setOnTouchListener also replaces any earlier listener.
        true
    }
}

// The same TouchEvent instance is updated and passed on for every motion event
fun Emitter<MotionEvent>.toTouch(): Emitter<TouchEvent> = TouchEvent().let { mutableResult ->
    object : Emitter<TouchEvent> {
        // Observers that keep x, y or type must copy them, since the next event overwrites this
        // object.
        override fun attach(observer: (TouchEvent) -> Unit): Detacher =
            this@toTouch.attach { value ->
                mutableResult.update(value)
                observer(mutableResult)
            }
    }
}

/**
 * Pressed is true after a DOWN inside the shape and false after UP or CANCEL; upstream is only
 * observed while this emitter has observers.
 */
fun Emitter<TouchEvent>.mapIsPressed(
    containsChecker: Emitter<ContainsChecker>
): AlwaysEmitter<Boolean> = object : ActualEmitter<Boolean>(false) {

    private val isObserving = ActualEmitterSimple(false)

    init {
        Emitter.combine(
            object : Emitter<TouchEvent> {
                override fun attach(observer: (TouchEvent) -> Unit): Detacher =
                    this@mapIsPressed.attach { touchEvent ->
                        if (touchEvent.type != TouchEventType.MOVE) {
                            observer(touchEvent)
                        }
                    }
            },
            containsChecker
        ) { touchEvent, checker ->
            val isPressed = touchEvent.type == TouchEventType.DOWN &&
                    checker.contains(touchEvent.x, touchEvent.y)
            isPressed
        }
            .observeWhen(isObserving) { isPressed ->
                updateIfChanged(isPressed)
            }
    }

    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        // Opens the observeWhen gate once the first observer attaches; afterLastDetached closes it
        // before the superclass cleanup.
        isObserving.updateValue(true)
    }

    override fun afterLastDetached() {
        isObserving.updateValue(false)
        super.afterLastDetached()
    }

}

/**
 * Emits Unit for DOWN inside then UP inside; DOWN inside then UP outside, or DOWN outside then UP
 * inside, emits nothing.
 */
fun Emitter<TouchEvent>.mapOnClick(
    containsChecker: Emitter<ContainsChecker>
): Emitter<Unit> {
    // Captured once per mapOnClick call, so every observer of the returned emitter shares it.
    var wasPressed = false
    return combineWith(containsChecker) { touchEvent, checker ->
        when (touchEvent.type) {
            TouchEventType.DOWN -> {
                wasPressed = checker.contains(touchEvent.x, touchEvent.y)
                false
            }
            // Resetting on UP keeps a stray later UP without a new DOWN from counting as a click.
            TouchEventType.UP -> (wasPressed && checker.contains(touchEvent.x, touchEvent.y)).also { wasPressed = false }
            else -> false
        }
    }.callIfTrue()
}
