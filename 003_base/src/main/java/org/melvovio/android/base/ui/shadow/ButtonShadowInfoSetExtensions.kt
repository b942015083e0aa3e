/*
 * Applies a ButtonShadowInfo to a Paint at a given press percentage, either once or for every
 * value an Emitter produces.
 */
package org.melvovio.android.base.ui.shadow

import android.content.Context
import android.graphics.Paint
import org.melvovio.android.base.extensions.setShadowInfo
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

fun Paint.setShadowInfo(
    context: Context,
    shadowInfo: ButtonShadowInfo,
    pressedPercentage: Float
) {
    // All four values are computed at the same percentage, so radius, offset and color stay in
    // step.
    shadowInfo.run {
        setShadowInfo(
            radius = getRadius(context, pressedPercentage),
            dx = getDx(context, pressedPercentage),
            dy = getDy(context, pressedPercentage),
            color = getShadowColor(context, pressedPercentage),
        )
    }
}

/**
 * Each emitted percentage mutates this same Paint, so every emitted item is one shared instance.
 */
fun Paint.setShadowInfo(
    context: Context,
    shadowInfo: ButtonShadowInfo,
    pressedPercentageEmitter: Emitter<Float>
): Emitter<Paint> = pressedPercentageEmitter.map { pressedPercentage ->
    apply {
        setShadowInfo(
            context = context,
            shadowInfo = shadowInfo,
            pressedPercentage = pressedPercentage
        )
    }
}

/**
 * Pairs each Paint with a percentage through combineWith and mutates that Paint in place before
 * emitting it.
 */
fun Emitter<Paint>.setShadowInfo(
    context: Context,
    shadowInfo: ButtonShadowInfo,
    pressedPercentageEmitter: Emitter<Float>
): Emitter<Paint> = combineWith(pressedPercentageEmitter) { paint, pressedPercentage ->
    paint.apply {
        setShadowInfo(
            context = context,
            shadowInfo = shadowInfo,
            pressedPercentage = pressedPercentage
        )
    }
}
