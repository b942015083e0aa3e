/*
 * Maps one Context-based getter's result through converter, calling lateinitSync.checkPossible
 * with an identity mapper and a compute step that stores the converted value.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.lateinit.LateinitSync

class MapFull1<I, O>(
    internal val lateinitSync: LateinitSync<O>,
    internal val thisMapFull: (dependency: Context) -> I,
    internal val converter: (I) -> O
) : (Context) -> O {

    override fun invoke(dependency: Context): O =
        lateinitSync.checkPossible(
            MapFull1Identity<O>(),
            MapFull1Compute(lateinitSync, this, dependency)
        )

}
