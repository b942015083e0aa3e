/*
 * Acts as a (Context) -> Int getter yielding the colour from mapFull with its alpha swapped for
 * the fixed Float newAlpha. invoke passes checkPossible an identity default and an action that
 * reads both fields through this instance.
 */
package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal class ReplaceAlphaFloatInlined(
    private val lateinitSync: LateinitSync<Int>,
    mapFull: (Context) -> Int,
    newAlpha: Float
) : (Context) -> Int {

    val mapFull = mapFull

    val newAlpha = newAlpha

    override fun invoke(dependency: Context): Int {
        val updateMutable = lateinitSync as MutablePossibleSync<Int>
        // Cached value if present, otherwise computed and stored
        return updateMutable.checkPossible(
            ReplaceAlphaFloatInlinedDefault(),
            ReplaceAlphaFloatInlinedAction(updateMutable, this, dependency)
        )
    }
}
