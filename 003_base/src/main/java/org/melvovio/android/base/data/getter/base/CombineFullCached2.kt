/*
 * Combines the results of two Context-based getters through combinator into one value, calling
 * lateinitSync.checkPossible with an identity mapper and a compute step.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.lateinit.LateinitSync

class CombineFullCached2<O1, O2, O>(
    internal val lateinitSync: LateinitSync<O>,
    internal val thisCombineFull: (dependency: Context) -> O1,
    internal val other: (dependency: Context) -> O2,
    internal val combinator: (dependency: Context, thisValue: O1, otherValue: O2) -> O
) : (Context) -> O {

    /**
     * Each call builds new identity and compute objects bound to the Context it receives.
     */
    override fun invoke(dependency: Context): O =
        lateinitSync.checkPossible(
            CombineFullCached2Identity<O>(),
            CombineFullCached2Compute(lateinitSync, this, dependency)
        )

}
