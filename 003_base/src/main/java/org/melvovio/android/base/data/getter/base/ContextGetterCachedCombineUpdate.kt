/*
 * Zero-argument function that recomputes a combined value for one captured Context. It reads two
 * inputs through the outer ContextGetterCachedCombine, thisCombineFull first and then other, and
 * merges them with that object's combinator. It writes the result into the shared
 * MutablePossibleSync and returns it.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync

private typealias ContextGetterMergedIn_mapFull_checkPossible_calculate = () -> Any?

class ContextGetterCachedCombineUpdate(
    private val updateMutable: MutablePossibleSync<Any?>,
    private val outer: ContextGetterCachedCombine,
    private val dependency: Context,
) : ContextGetterMergedIn_mapFull_checkPossible_calculate {

    override fun invoke(): Any? {
        val dependency = dependency
        val a = outer.thisCombineFull(dependency)
        val b = outer.other(dependency)
        // Unlike ContextGetterCombineFullUpdate, this combinator also receives the Context.
        val calculateOut = outer.combinator(dependency, a, b)
        // Stored before returning, so the holder and the caller get the same object.
        updateMutable.set(calculateOut)
        return calculateOut
    }
}
