/*
 * Holds a pixel value as a lambda of a Context and a scale factor; extractState finds the factor
 * and calcValue hands both to the lambda.
 */
package org.melvovio.android.utils.data.getter.px

import android.content.Context
import androidx.annotation.DimenRes
import org.melvovio.android.utils.data.getter.DependentGetter
import org.melvovio.android.utils.data.getter.ScaleFactorProvider

class Px(
    private val calcValue: (Context, multiplier: Float) -> Float
) : DependentGetter<Context, Float>() {

    /**
     * A context that is not a ScaleFactorProvider gets factor 1, which leaves values unscaled.
     */
    override fun extractState(dependency: Context): Float =
        (dependency as? ScaleFactorProvider)?.scaleFactor ?: 1f

    override fun calcValue(dependency: Context, currentState: Float): Float =
        calcValue.invoke(dependency, currentState)

    constructor(
        @DimenRes dimenResId: Int
    ) : this(
        calcValue = { context, scaleFactor ->
            context.resources.getDimension(dimenResId) * scaleFactor
        }
    )

    companion object {

        val zero = 0.px

    }

}
