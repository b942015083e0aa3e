/*
 * Per-subscription adapter on the shape source. For every CanvasShape it recomputes the shared
 * RadialGradientInfo of the emitter from the shape bounds via placement, then hands that same
 * instance to the wrapped observer through a short-lived reference cell.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.radial

import kotlin.jvm.internal.Ref.ObjectRef
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.radial.RadialGradientInfo
import org.melvovio.android.ui.view.utils.decoration.utils.shape.CanvasShape

internal class RadialGradientMutableObserver(
    private val observer: (RadialGradientInfo) -> Unit,
    private val outer: RadialGradientMutableEmitter
) : (CanvasShape) -> Unit {

    override fun invoke(
        value: CanvasShape
    ) {
        // A new cell per shape keeps the observer reachable only while this emission runs.
        val observerLocal = ObjectRef<((RadialGradientInfo) -> Unit)?>()
        observerLocal.element = observer
        invokeObserver(
            value = value,
            observerLocal = observerLocal,
            outer = outer
        )
        // Nulled after delivery so that a stray result observer can no longer call the subscriber.
        observerLocal.element = null
    }

    private inline fun invokeObserver(
        value: CanvasShape,
        observerLocal: ObjectRef<((RadialGradientInfo) -> Unit)?>,
        outer: RadialGradientMutableEmitter
    ) {
        RadialGradientMutableResultObserver(
            observerLocal = observerLocal
        )(
            getResult(
                value = value,
                outer = outer
            )
        )
    }

    /**
     * Writes into and returns outer.mutableResult rather than allocating, so every call yields the
     * identical instance.
     */
    private inline fun RadialGradientMutableObserver.getResult(
        value: CanvasShape,
        outer: RadialGradientMutableEmitter
    ): RadialGradientInfo {
        val result = outer.mutableResult
        // Placement has to fill result before it is passed on; otherwise the observer would see
        // values from the previous shape.
        outer.placement.calculate(
            value.bounds,
            result
        )
        return result
    }
}
