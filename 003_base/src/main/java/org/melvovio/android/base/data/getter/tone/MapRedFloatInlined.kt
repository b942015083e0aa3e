/*
 * Acts as a (Context) -> Int getter for a colour whose red channel is remapped by a Float
 * converter. invoke passes checkPossible an identity default and a MapRedFloatInlinedAction, which
 * reads mapFull and converter back through this instance.
 */
package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal class MapRedFloatInlined(
    private val lateinitSync: LateinitSync<Int>,
    mapFull: (Context) -> Int,
    converter: (Float) -> Float
) : (Context) -> Int {

    val mapFull = mapFull

    val converter = converter

    override fun invoke(dependency: Context): Int {
        // Throws ClassCastException if the given LateinitSync is not also a MutablePossibleSync.
        val updateMutable = lateinitSync as MutablePossibleSync<Int>
        // Cached value if present, otherwise computed and stored
        return updateMutable.checkPossible(
            MapRedFloatInlinedDefault(),
            MapRedFloatInlinedAction(updateMutable, this, dependency)
        )
    }
}
