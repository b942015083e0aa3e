/*
 * Runs mapFull for the captured Context, then converter on that Context and the result. It stores
 * the converted value in updateMutable and returns that same value.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync

class ContextGetterExtensionsKt8Update(
    private val updateMutable: MutablePossibleSync<Any?>,
    private val outer: ContextGetterExtensionsKt8,
    private val dependency: Context,
) : () -> Any? {

    override fun invoke(): Any? {
        val dependency = dependency
        val mapFullOut = outer.mapFull(dependency)
        val updateOut = outer.converter(dependency, mapFullOut)
        // Stored before returning, so both hold the same value.
        updateMutable.set(updateOut)
        return updateOut
    }
}
