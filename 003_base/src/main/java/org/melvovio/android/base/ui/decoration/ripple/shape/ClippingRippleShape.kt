package org.melvovio.android.base.ui.decoration.ripple.shape

import org.melvovio.android.base.data.edges.Edges
import org.melvovio.android.base.data.edges.contains
import org.melvovio.android.base.ui.shape.BoundsCanvasShape
import org.melvovio.android.base.ui.shape.CanvasShape
import org.melvovio.base.data.possible.getValueOrThrow
import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.unsafe
import org.melvovio.base.extensions.it
import org.melvovio.emitter.Emitter

/**
 * Emitter which creates shape from given canvas shape, which draws ripples only inside of given shape.
 * Touch point is considered as ripple center point.
 * @param canvasShape shape defining its clip area
 */
fun RippleShape.Companion.clipping(
    canvasShape: Emitter<BoundsCanvasShape>,
): Emitter<RippleShape> = clipping(
    source = canvasShape,
    extractCanvasShape = ::it,
    extractBounds = { shape -> shape.bounds },
)

/**
 * Emitter which creates shape from given canvas shape, which draws ripples only inside of given shape.
 * Touch point is considered as ripple center point.
 * @param source source emitter from which shape and its bounds extracts
 * @param extractCanvasShape gets from source item shape
 * @param extractBounds gets from source item shape's bounds
 */
inline fun <S> RippleShape.Companion.clipping(
    source: Emitter<S>,
    crossinline extractCanvasShape: (S) -> CanvasShape,
    crossinline extractBounds: (S) -> Edges<Int>,
): Emitter<RippleShape> {
    // Until the source emits, the clip and bounds lambdas throw, because getValueOrThrow finds
    // these caches unset.
    val boundsCache = Lateinit.unsafe<Edges<Int>>()
    // Stays zero until the first value, so earlier radius queries give no ripple.
    var maxRadius = 0f
    val canvasShapeCache = Lateinit.unsafe<CanvasShape>()
    val shape = RippleShape(
        getRippleCenter = { touchPoint, _, result ->
            result.set(touchPoint) // Use touched point as start of ripple
        },
        getRippleRadius = { maxRadius },
        clip = { canvas -> canvasShapeCache.getValueOrThrow().clip(canvas) },
        canRippleBounds = { x, y -> boundsCache.getValueOrThrow().contains(x.toInt(), y.toInt()) }, // Allow bounds only inside shape
    )
    // Every source value refreshes the caches and emits the same shape instance
    return object : Emitter<RippleShape> {
        // Every observe call subscribes to the source separately, yet all subscriptions write the
        // same caches and emit the same shape, so the shape reflects whichever value arrived last.
        override fun observe(observer: (RippleShape) -> Unit): () -> Unit = source.observe { value ->
            canvasShapeCache.set(extractCanvasShape(value))
            val bounds = extractBounds(value)
            maxRadius = RippleShapeUtils.calcBoundsDiagonal(bounds)
            // All caches are filled before the observer runs, so the shape it receives already
            // reflects this value.
            boundsCache.set(bounds)
            observer(shape)
        }
    }
}
