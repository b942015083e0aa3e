/*
 * Factories for the round-sided rectangle, either bare or with bounds pushed in by an emitter
 * through withBounds.
 */
@file:JvmName("RoundSidesRectCanvasShapeKt")

package org.melvovio.android.base.ui.shape

import org.melvovio.android.base.data.edges.Edges
import org.melvovio.emitter.Emitter

fun CanvasShape.Companion.roundSidesRect(): RoundSidesRectCanvasShape =
        RoundSidesRectCanvasShape()

fun CanvasShape.Companion.roundSidesRect(
        bounds: Emitter<Edges<Int>>,
): Emitter<RoundSidesRectCanvasShape> = roundSidesRect().withBounds(bounds)
