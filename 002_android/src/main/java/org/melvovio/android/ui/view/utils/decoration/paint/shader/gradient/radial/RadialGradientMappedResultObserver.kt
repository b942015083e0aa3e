/*
 * Passes a RadialGradient to the observer stored in the shared ObjectRef cell at call time, and
 * does nothing once that cell holds null.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.radial

import android.graphics.RadialGradient
import kotlin.jvm.internal.Ref.ObjectRef

internal class RadialGradientMappedResultObserver(
    private val observerLocal: ObjectRef<((RadialGradient) -> Unit)?>
) : (RadialGradient) -> Unit {

    override fun invoke(
        result: RadialGradient
    ) {
        observerLocal.element?.invoke(result)
    }
}
