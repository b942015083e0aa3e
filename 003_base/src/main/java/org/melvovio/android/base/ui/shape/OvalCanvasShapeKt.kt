/*
 * Factories for an oval shape, either bare or with its bounds kept up to date by an emitter.
 */
@file:JvmName("OvalCanvasShapeKt")

package org.melvovio.android.base.ui.shape

import org.melvovio.android.base.data.edges.Edges
import org.melvovio.emitter.Emitter

fun CanvasShape.Companion.oval(): OvalCanvasShape = OvalCanvasShape()

fun CanvasShape.Companion.oval(
        bounds: Emitter<Edges<Int>>,
): Emitter<OvalCanvasShape> = oval().withBounds(bounds)
