/*
 * Returns mapFull's color for a Context with its alpha scaled by factor through scaleAlpha,
 * caching the result in the given LateinitSync.
 */
package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.scaleAlpha
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ScaleAlphaMap(
    lateinitSync: LateinitSync<Int>,
    mapFull: (Context) -> Int,
    factor: Number
) : (Context) -> Int by { context ->
    val sync = lateinitSync as MutablePossibleSync<Int>
    // Returns the stored value, or computes and stores it on first use
    sync.checkPossible(
        { value -> value },
        {
            val color = mapFull(context)
            // also hands the scaled color back to the caller after set stores it, so the first
            // call and later calls yield the same value.
            color.scaleAlpha(factor).also(sync::set)
        }
    )
}
