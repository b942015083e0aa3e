/*
 * Derives a nullable value from one Context by feeding the outer getter's mapFull result, with
 * that same Context, into its converter.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync

/**
 * Computes the value for [dependency] and stores it in [sync].
 */
internal class ContextGetterExtensions59Compute<T, C>(
    private val sync: MutablePossibleSync<C?>,
    private val outer: ContextGetterExtensions59<T, C>,
    private val dependency: Context,
) : () -> C? {

    override fun invoke(): C? {
        val io = outer.mapFull(dependency)
        val o = outer.converter(dependency, io)
        // Storing before returning keeps sync equal to the returned value, including a null from
        // converter.
        sync.set(o)
        return o
    }
}
