/*
 * Builds a color per Context by running mapFull and then replaceBlue with the integer newBlue,
 * keeping the first result in the supplied LateinitSync.
 */
package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.replaceBlue
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ReplaceBlueIntMap(
    lateinitSync: LateinitSync<Int>,
    mapFull: (Context) -> Int,
    newBlue: Int
) : (Context) -> Int by { context ->
    val sync = lateinitSync as MutablePossibleSync<Int>
    // Returns the stored value, or computes and stores it on first use
    sync.checkPossible(
        { value -> value },
        {
            val color = mapFull(context)
            // Because the sync is passed in, maps that share one sync also share this single
            // stored color.
            color.replaceBlue(newBlue).also(sync::set)
        }
    )
}
