/*
 * Adds a simple factory on SweepPlacement's companion that builds a SimpleSweepPlacement with the
 * same defaults.
 */
@file:JvmName("SimpleSweepPlacementKt")

package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.sweep.placement

fun SweepPlacement.Companion.simple(
    xPercentage: Float = 0.5f,
    yPercentage: Float = 0.5f,
) = SimpleSweepPlacement(
    xPercentage = xPercentage,
    yPercentage = yPercentage
)
