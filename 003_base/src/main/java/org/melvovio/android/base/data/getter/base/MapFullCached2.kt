/*
 * Maps one Context-based getter's result through a converter that also receives the Context,
 * calling lateinitSync.checkPossible with an identity mapper and a storing compute step.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.lateinit.LateinitSync

class MapFullCached2<I, O>(
    internal val lateinitSync: LateinitSync<O>,
    internal val thisMapFull: (dependency: Context) -> I,
    internal val converter: (dependency: Context, I) -> O
) : (Context) -> O {

    override fun invoke(dependency: Context): O =
        lateinitSync.checkPossible(
            MapFullCached2Identity<O>(),
            MapFullCached2Compute(lateinitSync, this, dependency)
        )

}
