/*
 * Builds a color like the integer alpha variant, but converter sees the alpha as
 * ColorUtils.valueToPercentage gives it, and its Number result goes back through
 * percentageToValue. Red, green and blue come from the same Int that thisMapFull yields, all
 * inside sync.get.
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

class ToneMapColorMapAlphaFloat(
    private val sync: LateinitSync<Any?>,
    private val thisMapFull: (Context) -> Any?,
    private val converter: (Any?) -> Any?,
) : (Context) -> Any? {

    override fun invoke(
        dependency: Context,
    ): Any? = sync.get {
        // Throws if thisMapFull yields null or a non-Number, since the cast happens before any
        // channel is read.
        dependency
            .let(thisMapFull)
            .let { color -> (color as Number).toInt() }
            // Same color, read once for the converted alpha and once for the kept channels
            .let { thisMapAlphaFloat ->
                thisMapAlphaFloat to thisMapAlphaFloat
            }
            .let { (thisMapAlphaFloat, thisMapAlpha) ->
                argb(
                    alpha = ColorUtils.percentageToValue(
                        (converter(
                            ColorUtils.valueToPercentage(
                                getAlpha(thisMapAlphaFloat),
                            ),
                        ) as Number).toFloat(),
                    ),
                    red = getRed(thisMapAlpha),
                    green = getGreen(thisMapAlpha),
                    blue = getBlue(thisMapAlpha),
                )
            }
    }
}
