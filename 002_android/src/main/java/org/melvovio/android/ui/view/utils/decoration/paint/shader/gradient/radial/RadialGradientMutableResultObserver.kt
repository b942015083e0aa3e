/*
 * Hands the computed RadialGradientInfo to the observer currently held in the shared cell, and
 * drops it silently when the cell has already been cleared to null.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.radial

import kotlin.jvm.internal.Ref.ObjectRef
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.radial.RadialGradientInfo

internal class RadialGradientMutableResultObserver(
    private val observerLocal: ObjectRef<((RadialGradientInfo) -> Unit)?>
) : (RadialGradientInfo) -> Unit {

    override fun invoke(
        result: RadialGradientInfo
    ) {
        observerLocal.element?.invoke(result)
    }
}
