/*
 * Computes the colour from mapFull for the stored context and replaces red with converter applied
 * to the old red. It stores the result in updateMutable before returning it.
 */
package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.argb
import org.melvovio.android.base.extensions.color.getAlpha
import org.melvovio.android.base.extensions.color.getBlue
import org.melvovio.android.base.extensions.color.getGreen
import org.melvovio.android.base.extensions.color.getRed
import org.melvovio.base.data.possible.MutablePossibleSync

internal class MapRedInlinedAction(
    private val updateMutable: MutablePossibleSync<Int>,
    private val outer: MapRedInlined,
    private val dependency: Context
) : () -> Int {

    override fun invoke(): Int {
        val color = outer.mapFull(dependency)
        // For example, if getRed gives 200 and converter halves its input, argb gets red 100, with
        // the other channels unchanged.
        return argb(
            alpha = color.getAlpha(),
            red = outer.converter(color.getRed()),
            green = color.getGreen(),
            blue = color.getBlue()
        ).also(updateMutable::set)
    }
}
