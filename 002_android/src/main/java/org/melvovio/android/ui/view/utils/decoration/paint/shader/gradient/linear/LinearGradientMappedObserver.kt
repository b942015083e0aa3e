/*
 * Adapter subscribed to the info source. For each LinearGradientInfo it looks up a LinearGradient
 * in the cache of the emitter and forwards it to the wrapped observer through a nullable reference
 * cell.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.linear

import android.graphics.LinearGradient
import kotlin.jvm.internal.Ref.ObjectRef
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.LinearGradientInfo

internal class LinearGradientMappedObserver(
    private val observer: (LinearGradient) -> Unit,
    private val outer: LinearGradientMappedEmitter
) : (LinearGradientInfo) -> Unit {

    override fun invoke(
        value: LinearGradientInfo
    ) {
        // A fresh ObjectRef per emission holds the observer, and the result observer reads the
        // observer through it.
        val observerLocal = ObjectRef<((LinearGradient) -> Unit)?>()
        observerLocal.element = observer
        invokeObserver(
            value = value,
            observerLocal = observerLocal,
            outer = outer
        )
        // Clearing the cell means a LinearGradientMappedResultObserver kept past this call invokes
        // nothing.
        observerLocal.element = null
    }

    /**
     * Inline, so the cache lookup and the forwarding both run inside invoke, before the cell is
     * cleared.
     */
    private inline fun invokeObserver(
        value: LinearGradientInfo,
        observerLocal: ObjectRef<((LinearGradient) -> Unit)?>,
        outer: LinearGradientMappedEmitter
    ) {
        LinearGradientMappedResultObserver(
            observerLocal = observerLocal
        )(
            outer.cache[value]
        )
    }
}
