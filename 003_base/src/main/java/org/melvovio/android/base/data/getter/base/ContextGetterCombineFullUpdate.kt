/*
 * Zero-argument function that computes thisCombineFull and then other for the captured Context. It
 * merges the two values with the outer ContextGetterCombineFull's combinator, stores the result in
 * updateMutable and returns it.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync

private typealias ContextGetterCachedCombineIn_combineFull_checkPossible_calculate = () -> Any?

class ContextGetterCombineFullUpdate(
    private val updateMutable: MutablePossibleSync<Any?>,
    private val outer: ContextGetterCombineFull,
    private val dependency: Context,
) : ContextGetterCachedCombineIn_combineFull_checkPossible_calculate {

    override fun invoke(): Any? {
        val dependency = dependency
        val a = outer.thisCombineFull(dependency)
        val b = outer.other(dependency)
        // Only the two values reach combinator, not the Context.
        val calculateOut = outer.combinator(a, b)
        // The value is stored before it is returned, so both hold the same object.
        updateMutable.set(calculateOut)
        return calculateOut
    }
}
