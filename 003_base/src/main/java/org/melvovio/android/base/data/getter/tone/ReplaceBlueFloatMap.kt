/*
 * Computes a color from mapFull for a Context, applies replaceBlue with newBlue, and caches the
 * result in the given LateinitSync.
 */
package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.replaceBlue
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ReplaceBlueFloatMap(
    lateinitSync: LateinitSync<Int>,
    mapFull: (Context) -> Int,
    newBlue: Float
) : (Context) -> Int by { context ->
    val sync = lateinitSync as MutablePossibleSync<Int>
    // Returns the stored value, or computes and stores it on first use
    sync.checkPossible(
        { value -> value },
        {
            val color = mapFull(context)
            // Later calls then return this color for any Context, because the cache lives in the
            // passed sync rather than in this object.
            color.replaceBlue(newBlue).also(sync::set)
        }
    )
}
