/*
 * Per-subscription adapter on the shape source. For each CanvasShape it fills the shared
 * LinearGradientInfo of the emitter from the shape bounds via placement, then passes that same
 * instance to the wrapped observer through a temporary reference cell.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.linear

import kotlin.jvm.internal.Ref.ObjectRef
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.LinearGradientInfo
import org.melvovio.android.ui.view.utils.decoration.utils.shape.CanvasShape

internal class LinearGradientMutableObserver(
    private val observer: (LinearGradientInfo) -> Unit,
    private val outer: LinearGradientMutableEmitter
) : (CanvasShape) -> Unit {

    override fun invoke(
        value: CanvasShape
    ) {
        // A new cell per shape holds the observer only for the duration of this emission.
        val observerLocal = ObjectRef<((LinearGradientInfo) -> Unit)?>()
        observerLocal.element = observer
        invokeObserver(
            value = value,
            observerLocal = observerLocal,
            outer = outer
        )
        // Cleared after delivery so that a leftover result observer can no longer reach the
        // subscriber.
        observerLocal.element = null
    }

    private inline fun invokeObserver(
        value: CanvasShape,
        observerLocal: ObjectRef<((LinearGradientInfo) -> Unit)?>,
        outer: LinearGradientMutableEmitter
    ) {
        LinearGradientMutableResultObserver(
            observerLocal = observerLocal
        )(
            getResult(
                value = value,
                outer = outer
            )
        )
    }

    /**
     * Fills and returns outer.mutableResult instead of building a new object, so every call
     * returns the identical instance.
     */
    private inline fun LinearGradientMutableObserver.getResult(
        value: CanvasShape,
        outer: LinearGradientMutableEmitter
    ): LinearGradientInfo {
        val result = outer.mutableResult
        // Placement must write into result before it is handed on; otherwise the observer would
        // read values left by the previous shape.
        outer.placement.calculate(
            value.bounds,
            result
        )
        return result
    }
}
