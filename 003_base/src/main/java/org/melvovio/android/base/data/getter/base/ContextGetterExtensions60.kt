/*
 * Context getter whose nullable result comes through a LateinitSync by way of checkPossible, with
 * an identity check and a compute step.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal class ContextGetterExtensions60<T, C>(
    private val lateinitSync: LateinitSync<C?>,
    internal val mapFull: (Context) -> T,
    internal val converter: (Context, T) -> C?,
) : (Context) -> C? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(dependency: Context): C? {
        val sync = lateinitSync as MutablePossibleSync<C?>
        // The compute step gets the sync, this getter and the context, so it can reach mapFull and
        // converter.
        val compute = ContextGetterExtensions60Compute(sync, this, dependency)
        return sync.checkPossible(ContextGetterExtensions60Identity<C?>(), compute)
    }
}
