/*
 * Forwards a LinearGradient to whatever observer the shared ObjectRef cell holds at call time, and
 * does nothing once that cell has been set to null.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.linear

import android.graphics.LinearGradient
import kotlin.jvm.internal.Ref.ObjectRef

internal class LinearGradientMappedResultObserver(
    private val observerLocal: ObjectRef<((LinearGradient) -> Unit)?>
) : (LinearGradient) -> Unit {

    override fun invoke(
        result: LinearGradient
    ) {
        observerLocal.element?.invoke(result)
    }
}
