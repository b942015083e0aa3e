/*
 * Creates a FloatSmoother from any float emitter, with the animation time given either as raw
 * milliseconds or as a Time.
 */
@file:JvmName("FloatSmootherKt")

package org.melvovio.android.utils.animation

import org.melvovio.base.data.Time
import org.melvovio.emitter.Emitter

fun Emitter<Float>.smooth(
    interStatesAnimatingMilliseconds: Double,
): FloatSmoother = FloatSmoother(
    source = this,
    interStatesAnimationTimeMilliseconds = interStatesAnimatingMilliseconds,
)

fun Emitter<Float>.smooth(
    interStatesAnimatingTime: Time = FloatSmoother.INTER_STATES_ANIMATING_TIME,
): FloatSmoother = FloatSmoother(
    source = this,
    interStatesAnimationTime = interStatesAnimatingTime,
)
