/*
 * Adds LinearPlacement.angle shortcuts that forward their arguments unchanged to the two
 * AngleLinearPlacement.create factories.
 */
@file:JvmName("AngleLinearPlacementKt")

package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.linear.placement

import android.graphics.RectF
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement.base.LinearPlacement

/**
 * Each call builds a new placement around the given lambda.
 */
fun LinearPlacement.Companion.angle(
    calculateInfo: AngleLinearPlacement.Info.(bounds: RectF) -> Unit
): AngleLinearPlacement = AngleLinearPlacement.create(
    calculateInfo = calculateInfo
)

/**
 * The centre defaults to 0.5, the same as in create.
 */
fun LinearPlacement.Companion.angle(
    angle: Double,
    centerXPercentage: Float = 0.5f,
    centerYPercentage: Float = 0.5f
): AngleLinearPlacement = AngleLinearPlacement.create(
    angle = angle,
    centerXPercentage = centerXPercentage,
    centerYPercentage = centerYPercentage
)
