/*
 * Zero-argument function that runs the outer mapFull on the captured Context. It passes that
 * Context and the result to converter, stores the converted value in updateMutable and returns it.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync

private typealias ContextGetterExtensionsKt_map_FullOut_5_invoke_checkPossible_16_update =
        () -> Any?

class ContextGetterExtensionsKt67Update(
    private val updateMutable: MutablePossibleSync<Any?>,
    private val outer: ContextGetterExtensionsKt67,
    private val dependency: Context,
) : ContextGetterExtensionsKt_map_FullOut_5_invoke_checkPossible_16_update {

    override fun invoke(): Any? {
        val dependency = dependency
        val mapFullOut = outer.mapFull(dependency)
        // converter receives the Context again, not just the mapFull output.
        val updateOut = outer.converter(dependency, mapFullOut)
        // Stored first, so the holder and the caller get the same value.
        updateMutable.set(updateOut)
        return updateOut
    }
}
