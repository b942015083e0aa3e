/*
 * Wraps a function of Context and scale factor as a DependentGetter whose state is the scale
 * factor taken from the Context.
 */
package org.melvovio.android.utils.data.getter.picture

import android.content.Context
import android.graphics.drawable.Drawable
import org.melvovio.android.ui.drawable.EmptyDrawable
import org.melvovio.android.utils.data.getter.DependentGetter
import org.melvovio.android.utils.data.getter.ScaleFactorProvider

class Picture(
    private val calcValue: (Context, Float) -> Drawable,
) : DependentGetter<Context, Float, Drawable>() {

    companion object {
        val empty = fromAlreadyScaledDrawable(EmptyDrawable)
    }

    /**
     * A Context that is not a ScaleFactorProvider yields 1f, so the function sees an unscaled
     * factor.
     */
    override fun extractState(dependency: Context): Float =
        (dependency as? ScaleFactorProvider)?.scaleFactor ?: 1f

    override fun calcValue(dependency: Context, currentState: Float): Drawable =
        calcValue.invoke(dependency, currentState)

}
