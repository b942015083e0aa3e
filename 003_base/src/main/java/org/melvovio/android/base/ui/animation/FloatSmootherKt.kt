/*
 * Extension builders that wrap a float emitter in FloatSmoother, taking the per-unit animation
 * time either as raw milliseconds or as a Time that defaults to the companion value.
 */
@file:JvmName("FloatSmootherKt")

package org.melvovio.android.base.ui.animation

import org.melvovio.base.data.time.Time
import org.melvovio.emitter.Emitter

fun Emitter<Float>.smoothFloat(
    interStatesAnimatingMilliseconds: Double
): Emitter<Float> =
    FloatSmoother(
        source = this,
        interStatesAnimationTimeMilliseconds = interStatesAnimatingMilliseconds,
    )

fun Emitter<Float>.smoothFloat(
    interStatesAnimatingTime: Time = FloatSmoother.interStatesAnimatingTime,
): Emitter<Float> =
    FloatSmoother(
        source = this,
        interStatesAnimationTime = interStatesAnimatingTime,
    )
