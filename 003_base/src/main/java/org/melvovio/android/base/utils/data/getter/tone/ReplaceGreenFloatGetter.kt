/*
 * Maps a Context to an Int: mapFull's number becomes an Int, then replaceGreen swaps in the float
 * newGreen, all computed inside sync.get.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.replaceGreen
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal class ReplaceGreenFloatGetter(
    private val sync: LateinitSync<Int>,
    private val mapFull: (Context) -> Number,
    private val newGreen: Float
) : (Context) -> Int {

    /**
     * Since the block runs through sync.get, that call controls when mapFull is invoked for this
     * Context.
     */
    override fun invoke(dependency: Context): Int = sync.get {
        mapFull(dependency)
            .toInt()
            .replaceGreen(newGreen)
    }
}
