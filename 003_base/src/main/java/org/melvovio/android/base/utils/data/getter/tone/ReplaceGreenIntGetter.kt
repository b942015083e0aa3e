/*
 * Maps a Context to an Int: mapFull's number becomes an Int, then replaceGreen applies the integer
 * newGreen, all computed inside sync.get.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.replaceGreen
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal class ReplaceGreenIntGetter(
    private val sync: LateinitSync<Int>,
    private val mapFull: (Context) -> Number,
    private val newGreen: Int
) : (Context) -> Int {

    override fun invoke(dependency: Context): Int = sync.get {
        // Fractions are truncated by toInt before replaceGreen sees the value, so 7.6 becomes 7.
        mapFull(dependency)
            .toInt()
            .replaceGreen(newGreen)
    }
}
