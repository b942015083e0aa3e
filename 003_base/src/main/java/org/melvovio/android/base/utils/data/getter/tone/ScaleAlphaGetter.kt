/*
 * Maps a Context to an Int by converting mapFull's number to Int and scaling its alpha with the
 * Number factor via scaleAlpha.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.scaleAlpha
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal class ScaleAlphaGetter(
    private val sync: LateinitSync<Int>,
    private val mapFull: (Context) -> Number,
    private val factor: Number
) : (Context) -> Int {

    /**
     * The whole calculation is passed to sync.get, and its result is what invoke returns.
     */
    override fun invoke(dependency: Context): Int = sync.get {
        mapFull(dependency)
            .toInt()
            .scaleAlpha(factor)
    }
}
