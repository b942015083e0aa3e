/*
 * Produces a Boolean by comparing the values of two Context-based getters with valuesComparator,
 * calling lateinitSync.checkPossible with an identity mapper and a compute step that stores the
 * outcome.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.lateinit.LateinitSync

class CompareCached1<IO>(
    internal val lateinitSync: LateinitSync<Boolean>,
    internal val thisCompare: (dependency: Context) -> IO,
    internal val other: (dependency: Context) -> IO,
    internal val valuesComparator: (thisValue: IO, otherValue: IO) -> Boolean,
) : (Context) -> Boolean {

    override fun invoke(dependency: Context): Boolean =
        lateinitSync.checkPossible(
            CompareCachedIdentity1<Boolean>(),
            CompareCachedCompute1(lateinitSync, this, dependency)
        )

}
