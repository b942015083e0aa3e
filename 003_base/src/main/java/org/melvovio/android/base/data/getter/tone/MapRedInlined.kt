/*
 * Acts as a (Context) -> Int getter whose red channel is remapped by an Int converter applied to
 * the raw channel value. invoke hands checkPossible an identity default and an action that reads
 * mapFull and converter through this instance.
 */
package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal class MapRedInlined(
    private val lateinitSync: LateinitSync<Int>,
    mapFull: (Context) -> Int,
    converter: (Int) -> Int
) : (Context) -> Int {

    val mapFull = mapFull

    val converter = converter

    override fun invoke(dependency: Context): Int {
        val updateMutable = lateinitSync as MutablePossibleSync<Int>
        // Cached value if present, otherwise computed and stored
        return updateMutable.checkPossible(
            MapRedInlinedDefault(),
            MapRedInlinedAction(updateMutable, this, dependency)
        )
    }
}
