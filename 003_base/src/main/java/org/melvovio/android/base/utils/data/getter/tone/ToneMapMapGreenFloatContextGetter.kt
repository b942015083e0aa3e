/*
 * Builds a (Context) -> Int getter. Inside the block given to sync.get, it takes the color from
 * mapFull and changes only its green channel, so converter works on a Float form of that channel
 * rather than on the Int.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.ColorUtils
import org.melvovio.android.base.extensions.color.alpha
import org.melvovio.android.base.extensions.color.argb
import org.melvovio.android.base.extensions.color.blue
import org.melvovio.android.base.extensions.color.green
import org.melvovio.android.base.extensions.color.red
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

fun ToneMapMapGreenFloatContextGetter(
    sync: LateinitSync<Int>,
    mapFull: (Context) -> Int,
    converter: (Float) -> Float
): (Context) -> Int = { context ->
    sync.get {
        val color = mapFull(context)
        // Green goes through ColorUtils.valueToPercentage, then converter, then percentageToValue
        // back to an Int. Alpha, red and blue are copied unchanged.
        argb(
            alpha = color.alpha,
            red = color.red,
            green = ColorUtils
                .valueToPercentage(color.green)
                .let(converter)
                .let(ColorUtils::percentageToValue),
            blue = color.blue
        )
    }
}
