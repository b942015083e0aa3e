/*
 * On invoke, computes the colour for the stored context and replaces its alpha with the Float
 * newAlpha via replaceAlpha. It stores that result in updateMutable before returning it.
 */
package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.replaceAlpha
import org.melvovio.base.data.possible.MutablePossibleSync

internal class ReplaceAlphaFloatInlinedAction(
    private val updateMutable: MutablePossibleSync<Int>,
    private val outer: ReplaceAlphaFloatInlined,
    private val dependency: Context
) : () -> Int {

    override fun invoke(): Int {
        val color = outer.mapFull(dependency)
        return color.replaceAlpha(outer.newAlpha).also(updateMutable::set)
    }
}
