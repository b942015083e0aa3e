/*
 * Computes the combined value for one Context, then stores it in the given sync before returning
 * it.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync

class CombineFullCached1Compute<O1, O2, O>(
    private val sync: MutablePossibleSync<O>, // outer param copy
    private val outer: CombineFullCached1<O1, O2, O>,
    private val dependency: Context,
) : () -> O {
    override fun invoke(): O {
        val thisValue = outer.thisCombineFull(dependency)
        val otherValue = outer.other(dependency)
        return outer.combinator(dependency, thisValue, otherValue)
            .also(sync::set)
    }
}
