/*
 * Maps a Context to an Int: mapFull's number is made an Int and scaleRed applies the Number factor
 * to it.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.scaleRed
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal class ScaleRedGetter(
    private val sync: LateinitSync<Int>,
    private val mapFull: (Context) -> Number,
    private val factor: Number
) : (Context) -> Int {

    /**
     * Both mapFull and scaleRed run only inside the block given to sync.get, so that call governs
     * when they run.
     */
    override fun invoke(dependency: Context): Int = sync.get {
        mapFull(dependency)
            .toInt()
            .scaleRed(factor)
    }
}
