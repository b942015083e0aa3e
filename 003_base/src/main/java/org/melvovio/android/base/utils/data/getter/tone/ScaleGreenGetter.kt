/*
 * Maps a Context to an Int: mapFull's number is made an Int and scaleGreen applies the Number
 * factor to it.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.scaleGreen
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal class ScaleGreenGetter(
    private val sync: LateinitSync<Int>,
    private val mapFull: (Context) -> Number,
    private val factor: Number
) : (Context) -> Int {

    /**
     * sync.get receives this block and decides when it runs; invoke returns its result.
     */
    override fun invoke(dependency: Context): Int = sync.get {
        mapFull(dependency)
            .toInt()
            .scaleGreen(factor)
    }
}
