package org.melvovio.android.base.data.getter.base

import android.content.Context
import kotlin.jvm.internal.Lambda
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

/**
 * Returns the value cached in [lateinitSync], or maps and converts it for the given context
 * and caches it on first use.
 */
class ContextGetterExtensionsLambda14(
    internal val lateinitSync: LateinitSync<Any?>,
    internal val mapFull: (Context) -> Any?,
    internal val converter: (Any?) -> Any?,
) : Lambda<Any?>(1), (Context) -> Any? {

    override fun invoke(
        dependency: Context,
    ): Any? {
        // The cast throws ClassCastException on invoke if the given sync does not also implement
        // MutablePossibleSync.
        val updatable = lateinitSync as MutablePossibleSync<Any?>
        // The compute step captures this call's context, so the cached result comes from whichever
        // context first filled it.
        return updatable.checkPossible(
            ContextGetterExtensionsLambda14Possible(),
            ContextGetterExtensionsLambda14Compute(updatable, this, dependency),
        )
    }
}
