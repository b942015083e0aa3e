/*
 * On invoke, takes the colour mapFull yields for the stored context and swaps in outer.newBlue via
 * replaceBlue. It stores the result in updateMutable before returning it.
 */
package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.replaceBlue
import org.melvovio.base.data.possible.MutablePossibleSync

internal class ReplaceBlueInlinedAction(
    private val updateMutable: MutablePossibleSync<Int>,
    private val outer: ReplaceBlueInlined,
    private val dependency: Context
) : () -> Int {

    override fun invoke(): Int {
        val color = outer.mapFull(dependency)
        return color.replaceBlue(outer.newBlue).also(updateMutable::set)
    }
}
