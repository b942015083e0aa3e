/*
 * Maps a Context to mapFull's color passed through replaceGreen with the integer newGreen, storing
 * the result in the supplied LateinitSync for reuse.
 */
package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.replaceGreen
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

/**
 * Holds no fields of its own: the delegated lambda captures the constructor arguments and supplies
 * invoke.
 */
class ReplaceGreenIntMap(
    lateinitSync: LateinitSync<Int>,
    mapFull: (Context) -> Int,
    newGreen: Int
) : (Context) -> Int by { context ->
    val sync = lateinitSync as MutablePossibleSync<Int>
    // Returns the stored value, or computes and stores it on first use
    sync.checkPossible(
        { value -> value },
        {
            val color = mapFull(context)
            color.replaceGreen(newGreen).also(sync::set)
        }
    )
}
