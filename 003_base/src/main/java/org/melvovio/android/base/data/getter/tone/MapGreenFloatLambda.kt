/*
 * Derives a color from the one mapFull returns, passing only its green channel through a float
 * converter and keeping alpha, red and blue. The color is computed on the first call, stored in
 * the given LateinitSync and reused afterwards.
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

internal class MapGreenFloatLambda(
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

                // Green is turned into ColorUtils percentage form, fed to converter and mapped
                // back, so converter works on percentages rather than on the raw channel.
                val newColor = argb(
                    alpha = getAlpha(color),
                    red = getRed(color),
                    green = ColorUtils.valueToPercentage(getGreen(color))
                        .let(converter)
                        .let(ColorUtils::percentageToValue),
                    blue = getBlue(color)
                )
                // Later calls return this stored color even when given a different Context.
                sync.set(newColor)
                newColor
            }
        )
    }

}
