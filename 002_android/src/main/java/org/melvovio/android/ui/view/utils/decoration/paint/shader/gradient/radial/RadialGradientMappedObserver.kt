/*
 * Adapter attached to the radial info source. Each RadialGradientInfo is looked up in the cache of
 * the emitter, and the resulting RadialGradient is forwarded to the wrapped observer through a
 * nullable reference cell.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.radial

import android.graphics.RadialGradient
import kotlin.jvm.internal.Ref.ObjectRef
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.radial.RadialGradientInfo

internal class RadialGradientMappedObserver(
    private val observer: (RadialGradient) -> Unit,
    private val outer: RadialGradientMappedEmitter
) : (RadialGradientInfo) -> Unit {

    override fun invoke(
        value: RadialGradientInfo
    ) {
        // A new ObjectRef per emission holds the observer, and the result observer reaches the
        // observer only through it.
        val observerLocal = ObjectRef<((RadialGradient) -> Unit)?>()
        observerLocal.element = observer
        invokeObserver(
            value = value,
            observerLocal = observerLocal,
            outer = outer
        )
        // With the cell nulled, a RadialGradientMappedResultObserver that outlives this call
        // delivers nothing.
        observerLocal.element = null
    }

    /**
     * Inline, so the cache lookup and the delivery both happen inside invoke, before the cell is
     * cleared.
     */
    private inline fun invokeObserver(
        value: RadialGradientInfo,
        observerLocal: ObjectRef<((RadialGradient) -> Unit)?>,
        outer: RadialGradientMappedEmitter
    ) {
        RadialGradientMappedResultObserver(
            observerLocal = observerLocal
        )(
            outer.cache[value]
        )
    }
}
