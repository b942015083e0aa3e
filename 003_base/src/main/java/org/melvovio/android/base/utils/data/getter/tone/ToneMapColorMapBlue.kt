/*
 * Builds a color from the Int that thisMapFull gives for a Context, putting converter's result for
 * getBlue in the blue slot while alpha, red and green come from the same color; the whole step is
 * wrapped in sync.get.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.argb
import org.melvovio.android.base.extensions.color.getAlpha
import org.melvovio.android.base.extensions.color.getBlue
import org.melvovio.android.base.extensions.color.getGreen
import org.melvovio.android.base.extensions.color.getRed
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ToneMapColorMapBlue(
    private val sync: LateinitSync<Any?>,
    private val thisMapFull: (Context) -> Any?,
    private val converter: (Any?) -> Any?,
) : (Context) -> Any? {

    override fun invoke(
        dependency: Context,
    ): Any? = sync.get {
        dependency
            .let(thisMapFull)
            .let { color -> (color as Number).toInt() }
            .let { thisMapBlue ->
                argb(
                    alpha = getAlpha(thisMapBlue),
                    red = getRed(thisMapBlue),
                    green = getGreen(thisMapBlue),
                    blue = (converter(getBlue(thisMapBlue)) as Number).toInt(),
                )
            }
    }
}
