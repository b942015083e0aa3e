/*
 * Delivers the computed LinearGradientInfo to the observer currently held in the shared cell, and
 * drops it silently when the cell has already been cleared to null.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.linear

import kotlin.jvm.internal.Ref.ObjectRef
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.LinearGradientInfo

internal class LinearGradientMutableResultObserver(
    private val observerLocal: ObjectRef<((LinearGradientInfo) -> Unit)?>
) : (LinearGradientInfo) -> Unit {

    override fun invoke(
        result: LinearGradientInfo
    ) {
        observerLocal.element?.invoke(result)
    }
}
