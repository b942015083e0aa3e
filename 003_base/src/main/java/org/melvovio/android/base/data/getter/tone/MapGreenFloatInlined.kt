/*
 * Acts as a (Context) -> Int getter that hands its work to checkPossible on the sync object. It
 * passes a fresh MapGreenFloatInlinedDefault and an action built from this instance and the given
 * context.
 */
package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal class MapGreenFloatInlined(
    private val lateinitSync: LateinitSync<Int>,
    mapFull: (Context) -> Int,
    converter: (Float) -> Float
) : (Context) -> Int {

    val mapFull = mapFull

    val converter = converter

    override fun invoke(dependency: Context): Int {
        // The cast throws ClassCastException unless the supplied LateinitSync is also a
        // MutablePossibleSync.
        val updateMutable = lateinitSync as MutablePossibleSync<Int>
        // Cached value if present, otherwise computed and stored
        return updateMutable.checkPossible(
            MapGreenFloatInlinedDefault(),
            MapGreenFloatInlinedAction(updateMutable, this, dependency)
        )
    }
}
