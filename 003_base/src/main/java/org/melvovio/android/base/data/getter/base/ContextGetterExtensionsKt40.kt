/*
 * Getter that resolves a Lateinit value for a Context by passing checkPossible an identity
 * function and a new Compute that maps and converts from that context.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

/**
 * The lateinit instance must also be a MutablePossibleSync, because invoke casts it to one before
 * calling checkPossible.
 */
internal class ContextGetterExtensionsKt40<Lateinit : Any, Full : Any> (
    val lateinit: LateinitSync<Lateinit>,
    val mapFull: (Context) -> Full,
    val converter: (Full) -> Lateinit,
): Function1<Context, Lateinit> {

    // Returns the stored value, or computes it from the context and stores it
    override fun invoke(dependency: Context): Lateinit = (lateinit as MutablePossibleSync<Lateinit>).checkPossible(
            ContextGetterExtensionsKt40Identity<Lateinit>(),
            ContextGetterExtensionsKt40Compute(this, lateinit, dependency)
        )

}
