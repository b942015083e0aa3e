package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

/**
 * Caches mapFull's color with blue replaced by the Int newBlue. The cast in invoke fails unless
 * the LateinitSync is a MutablePossibleSync.
 */
internal class ReplaceBlueInlined(
    private val lateinitSync: LateinitSync<Int>,
    mapFull: (Context) -> Int,
    newBlue: Int
) : (Context) -> Int {

    val mapFull = mapFull

    val newBlue = newBlue

    override fun invoke(dependency: Context): Int {
        val updateMutable = lateinitSync as MutablePossibleSync<Int>
        // Cached value if present, otherwise computed and stored
        return updateMutable.checkPossible(
            ReplaceBlueInlinedDefault(),
            ReplaceBlueInlinedAction(updateMutable, this, dependency)
        )
    }
}
