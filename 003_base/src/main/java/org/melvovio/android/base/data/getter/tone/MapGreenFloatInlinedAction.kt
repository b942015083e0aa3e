package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.ColorUtils
import org.melvovio.android.base.extensions.color.argb
import org.melvovio.android.base.extensions.color.getAlpha
import org.melvovio.android.base.extensions.color.getBlue
import org.melvovio.android.base.extensions.color.getGreen
import org.melvovio.android.base.extensions.color.getRed
import org.melvovio.base.data.possible.MutablePossibleSync

internal class MapGreenFloatInlinedAction(
    private val updateMutable: MutablePossibleSync<Int>,
    private val outer: MapGreenFloatInlined,
    private val dependency: Context
) : () -> Int {

    override fun invoke(): Int {
        val color = outer.mapFull(dependency)
        // Green goes through valueToPercentage before the converter and percentageToValue after it,
        // so the converter sees the percentage form rather than the raw channel. The other
        // channels are unchanged.
        return argb(
            alpha = color.getAlpha(),
            red = color.getRed(),
            green = color.getGreen()
                .let(ColorUtils::valueToPercentage)
                .let(outer.converter)
                .let(ColorUtils::percentageToValue),
            blue = color.getBlue()
        ).also(updateMutable::set)
    }
}
