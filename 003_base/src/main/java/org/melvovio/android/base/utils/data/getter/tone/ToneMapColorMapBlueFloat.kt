/*
 * Builds a color like the integer blue variant, but converter gets the blue channel as
 * ColorUtils.valueToPercentage gives it, and its Number result goes back through
 * percentageToValue. Alpha, red and green come from the same Int that thisMapFull yields, inside
 * sync.get.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.ColorUtils
import org.melvovio.android.base.extensions.color.argb
import org.melvovio.android.base.extensions.color.getAlpha
import org.melvovio.android.base.extensions.color.getBlue
import org.melvovio.android.base.extensions.color.getGreen
import org.melvovio.android.base.extensions.color.getRed
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ToneMapColorMapBlueFloat(
    private val sync: LateinitSync<Any?>,
    private val thisMapFull: (Context) -> Any?,
    private val converter: (Any?) -> Any?,
) : (Context) -> Any? {

    override fun invoke(
        dependency: Context,
    ): Any? = sync.get {
        // The cast throws if thisMapFull returns null or anything that is not a Number.
        dependency
            .let(thisMapFull)
            .let { color -> (color as Number).toInt() }
            // Same color, read once for the converted blue and once for the kept channels
            .let { thisMapBlueFloat ->
                thisMapBlueFloat to thisMapBlueFloat
            }
            .let { (thisMapBlueFloat, thisMapBlue) ->
                argb(
                    alpha = getAlpha(thisMapBlue),
                    red = getRed(thisMapBlue),
                    green = getGreen(thisMapBlue),
                    blue = ColorUtils.percentageToValue(
                        (converter(
                            ColorUtils.valueToPercentage(
                                getBlue(thisMapBlueFloat),
                            ),
                        ) as Number).toFloat(),
                    ),
                )
            }
    }
}
