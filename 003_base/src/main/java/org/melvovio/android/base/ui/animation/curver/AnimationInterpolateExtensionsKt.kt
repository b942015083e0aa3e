/*
 * Wraps a Float emitter so every value it emits passes through a curve function before reaching
 * the observer, and the other functions apply preset curves from Curvers.
 */
package org.melvovio.android.base.ui.animation.curver

import org.melvovio.emitter.Emitter

fun Emitter<Float>.interpolate(
    curver: (Float) -> Float,
): Emitter<Float> = object : Emitter<Float> {
    // The source's own unsubscribe function is returned, so disposing the wrapper ends the source
    // subscription, and the curve runs each time a value arrives.
    override fun observe(observer: (Float) -> Unit): () -> Unit =
        this@interpolate.observe { value ->
            observer(curver(value))
        }
}

fun Emitter<Float>.interpolateAccelerateDecelerate(): Emitter<Float> =
    interpolate(Curvers.accelerateDecelerate)

fun Emitter<Float>.interpolateAccelerate(): Emitter<Float> =
    interpolate(Curvers.accelerate)

fun Emitter<Float>.interpolateDecelerate(): Emitter<Float> =
    interpolate(Curvers.decelerate)

fun Emitter<Float>.interpolateOvershoot(): Emitter<Float> =
    interpolate(Curvers.overshoot)

fun Emitter<Float>.interpolateBounce(): Emitter<Float> =
    interpolate(Curvers.bounce)
