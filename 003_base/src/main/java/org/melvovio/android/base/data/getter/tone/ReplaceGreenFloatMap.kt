/*
 * Yields a Context-dependent color from mapFull with its green replaced through
 * replaceGreen(newGreen), computed once and then served from the given LateinitSync.
 */
package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.replaceGreen
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ReplaceGreenFloatMap(
    lateinitSync: LateinitSync<Int>,
    mapFull: (Context) -> Int,
    newGreen: Float
) : (Context) -> Int by { context ->
    val sync = lateinitSync as MutablePossibleSync<Int>
    // Returns the stored value, or computes and stores it on first use
    sync.checkPossible(
        { value -> value },
        {
            // mapFull is called only when the sync holds nothing, so after the first store it is
            // skipped.
            val color = mapFull(context)
            color.replaceGreen(newGreen).also(sync::set)
        }
    )
}
