/*
 * Factories for the rounded-corner rectangle, taking a context and a Px radius. The second factory
 * also ties the shape's bounds to an emitter.
 */
@file:JvmName("RoundCornersRectCanvasShapeKt")

package org.melvovio.android.base.ui.shape

import android.content.Context
import org.melvovio.android.base.data.edges.Edges
import org.melvovio.android.base.data.getter.px.Px
import org.melvovio.emitter.Emitter

fun CanvasShape.Companion.roundCornersRect(
        context: Context,
        cornersRadius: Px
): RoundCornersRectCanvasShape = RoundCornersRectCanvasShape(context, cornersRadius)

/**
 * Every emitted bounds value is set on one shared shape instance, so each observer gets that same
 * object.
 */
fun CanvasShape.Companion.roundCornersRect(
        context: Context,
        cornersRadius: Px,
        bounds: Emitter<Edges<Int>>
): Emitter<RoundCornersRectCanvasShape> = roundCornersRect(context, cornersRadius)
        .withBounds(bounds)
