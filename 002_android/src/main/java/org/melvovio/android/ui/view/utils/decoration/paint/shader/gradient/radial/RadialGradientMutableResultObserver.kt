package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.radial

import kotlin.jvm.internal.Ref.ObjectRef

internal class RadialGradientMutableResultObserver(
    private val observerLocal: ObjectRef<((RadialGradientInfo) -> Unit)?>
) : (RadialGradientInfo) -> Unit {

    override fun invoke(
        result: RadialGradientInfo
    ) {
        // Drops the result once the holder has been cleared to null.
        observerLocal.element?.invoke(result)
    }
}
