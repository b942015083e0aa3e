/*
 * Factories for a rectangle shape, either bare or with bounds fed in from an emitter through
 * withBounds.
 */
@file:JvmName("RectCanvasShapeKt")

package org.melvovio.android.base.ui.shape

import org.melvovio.android.base.data.edges.Edges
import org.melvovio.emitter.Emitter

fun CanvasShape.Companion.rect(): RectCanvasShape = RectCanvasShape()

fun CanvasShape.Companion.rect(
        bounds: Emitter<Edges<Int>>,
): Emitter<RectCanvasShape> = rect().withBounds(bounds)
