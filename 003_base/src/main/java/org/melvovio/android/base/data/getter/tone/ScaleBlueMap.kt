/*
 * Supplies a color per Context: mapFull's result with blue scaled by factor through scaleBlue,
 * stored in the passed LateinitSync on first use.
 */
package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.scaleBlue
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ScaleBlueMap(
    lateinitSync: LateinitSync<Int>,
    mapFull: (Context) -> Int,
    factor: Number
) : (Context) -> Int by { context ->
    val sync = lateinitSync as MutablePossibleSync<Int>
    // Returns the stored value, or computes and stores it on first use
    sync.checkPossible(
        { value -> value },
        {
            // The Context matters only for this first computation, and later calls answer from the
            // stored value.
            val color = mapFull(context)
            color.scaleBlue(factor).also(sync::set)
        }
    )
}
