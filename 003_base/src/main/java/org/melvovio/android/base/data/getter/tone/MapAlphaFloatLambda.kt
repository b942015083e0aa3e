/*
 * Derives a color from the one mapFull returns, changing only its alpha through a float converter
 * while red, green and blue are copied unchanged. The result is cached in the given LateinitSync,
 * so mapFull and converter run only when nothing is cached yet.
 */
package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.ColorUtils
import org.melvovio.android.base.extensions.color.argb
import org.melvovio.android.base.extensions.color.getAlpha
import org.melvovio.android.base.extensions.color.getBlue
import org.melvovio.android.base.extensions.color.getGreen
import org.melvovio.android.base.extensions.color.getRed
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal class MapAlphaFloatLambda(
    private val lateinit: LateinitSync<Int>,
    private val mapFull: (Context) -> Int,
    private val converter: (Float) -> Float,
) : ((Context) -> Int) {

    override fun invoke(dependency: Context): Int {
        val sync = lateinit as MutablePossibleSync<Int>
        // Returns the cached color, or computes and stores it on first use
        return sync.checkPossible(
            { it },
            {

                val color = mapFull(dependency)

                // converter receives the alpha in ColorUtils percentage form rather than as the
                // raw channel value, and its result is mapped back with percentageToValue.
                val alphaPercentage = ColorUtils.valueToPercentage(getAlpha(color))
                val newAlphaPercentage = converter(alphaPercentage)

                val newColor = argb(
                    alpha = ColorUtils.percentageToValue(newAlphaPercentage),
                    red = getRed(color),
                    green = getGreen(color),
                    blue = getBlue(color)
                )
                // Later calls, even with another Context, return this stored color.
                sync.set(newColor)
                newColor
            }
        )
    }

}
