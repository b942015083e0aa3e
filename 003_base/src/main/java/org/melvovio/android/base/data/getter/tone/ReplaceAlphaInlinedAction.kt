/*
 * On invoke, computes the colour for the stored context and replaces its alpha with the Int
 * newAlpha. It stores that result in updateMutable before returning it.
 */
package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.replaceAlpha
import org.melvovio.base.data.possible.MutablePossibleSync

internal class ReplaceAlphaInlinedAction(
    private val updateMutable: MutablePossibleSync<Int>,
    private val outer: ReplaceAlphaInlined,
    private val dependency: Context
) : () -> Int {

    override fun invoke(): Int {
        val color = outer.mapFull(dependency)
        return color.replaceAlpha(outer.newAlpha).also(updateMutable::set)
    }
}
