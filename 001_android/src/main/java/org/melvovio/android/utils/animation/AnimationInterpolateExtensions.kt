package org.melvovio.android.utils.animation

import android.view.animation.Interpolator
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * Применяет к значению интерполятор [interpolator]
 */
fun Emitter<Float>.interpolate(
    interpolator: Interpolator
): Emitter<Float> = object : Emitter<Float> {
    // Each attach subscribes to the source separately and maps every value through the
    // interpolator when it is delivered, so nothing is cached between values. The returned
    // Detacher is the source's own, so detaching it ends the source subscription. Values are not
    // clamped, so any output outside 0..1 that the interpolator produces reaches the observer
    // unchanged.
    override fun attach(observer: (Float) -> Unit): Detacher =
        this@interpolate.attach { value -> observer(interpolator.getInterpolation(value)) }
}

/**
 * Применяет к значению интерполяцию accelerateDecelerate
 *
 * Для интерполяции как раз из библиотеки android нужно вызывать
 * [interpolateAccelerateDecelerate], [interpolateAccelerate], [interpolateDecelerate], [interpolateOvershoot], [interpolateBounce]
 */
fun Emitter<Float>.interpolateAccelerateDecelerate(): Emitter<Float> =
    interpolate(Interpolators.accelerateDecelerate)

/**
 * Применяет к значению интерполяцию accelerate
 *
 * Для интерполяции как раз из библиотеки android нужно вызывать
 * [interpolateAccelerateDecelerate], [interpolateAccelerate], [interpolateDecelerate], [interpolateOvershoot], [interpolateBounce]
 */
fun Emitter<Float>.interpolateAccelerate(): Emitter<Float> =
    interpolate(Interpolators.accelerate)

/**
 * Применяет к значению интерполяцию decelerate
 *
 * Для интерполяции как раз из библиотеки android нужно вызывать
 * [interpolateAccelerateDecelerate], [interpolateAccelerate], [interpolateDecelerate], [interpolateOvershoot], [interpolateBounce]
 */
fun Emitter<Float>.interpolateDecelerate(): Emitter<Float> =
    interpolate(Interpolators.decelerate)

/**
 * Применяет к значению интерполяцию overshoot
 *
 * Для интерполяции как раз из библиотеки android нужно вызывать
 * [interpolateAccelerateDecelerate], [interpolateAccelerate], [interpolateDecelerate], [interpolateOvershoot], [interpolateBounce]
 */
fun Emitter<Float>.interpolateOvershoot(): Emitter<Float> =
    interpolate(Interpolators.overshoot)

/**
 * Применяет к значению интерполяцию bounce
 *
 * Для интерполяции как раз из библиотеки android нужно вызывать
 * [interpolateAccelerateDecelerate], [interpolateAccelerate], [interpolateDecelerate], [interpolateOvershoot], [interpolateBounce]
 */
fun Emitter<Float>.interpolateBounce(): Emitter<Float> =
    interpolate(Interpolators.bounce)

/**
 * Возвращает зеркального инвертированного интерполятора
 */
val Interpolator.inverted: Interpolator
    get() = Interpolator { 1F - this@inverted.getInterpolation(1F - it) }
