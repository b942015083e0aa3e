/*
 * Builds a (Context) -> Int getter. Inside the block given to sync.get, it takes the color from
 * mapFull and rebuilds it so that converter rewrites only the green channel.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.alpha
import org.melvovio.android.base.extensions.color.argb
import org.melvovio.android.base.extensions.color.blue
import org.melvovio.android.base.extensions.color.green
import org.melvovio.android.base.extensions.color.red
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

fun ToneMapMapGreenContextGetter(
    sync: LateinitSync<Int>,
    mapFull: (Context) -> Int,
    converter: (Int) -> Int
): (Context) -> Int = { context ->
    sync.get {
        val color = mapFull(context)
        // Alpha, red and blue are copied unchanged. For example, converter { it / 2 } turns a
        // green of 200 into 100.
        argb(
            alpha = color.alpha,
            red = color.red,
            green = converter(color.green),
            blue = color.blue
        )
    }
}
