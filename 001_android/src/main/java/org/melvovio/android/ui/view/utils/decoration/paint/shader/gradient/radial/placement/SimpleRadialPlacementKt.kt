/*
 * Adds a factory for SimpleRadialPlacement on RadialPlacement's companion, under a fixed JVM class
 * name.
 */
@file:JvmName("SimpleRadialPlacementKt")

package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.radial.placement

/**
 * Defaults match the class constructor's, so RadialPlacement.simple() builds the same placement as
 * SimpleRadialPlacement().
 */
fun RadialPlacement.Companion.simple(
    xPercentage: Float = 0.5f,
    yPercentage: Float = 0.5f,
    minToMaxRadiusPercentage: Float = 1f
): SimpleRadialPlacement = SimpleRadialPlacement(
    xPercentage = xPercentage,
    yPercentage = yPercentage,
    minToMaxRadiusPercentage = minToMaxRadiusPercentage
)
