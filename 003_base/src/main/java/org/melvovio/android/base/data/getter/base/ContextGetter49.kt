/*
 * Resolves a converted object from a Context through a LateinitSync: each call hands checkPossible
 * a ContextGetter49Check and a ContextGetter49Update built from this getter and the context.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ContextGetter49<
        TObjectConverted : Any, TObjectFull : TObjectConverted
        >(
    private val lateinit: LateinitSync<TObjectConverted>,
    internal val mapFull: (Context) -> TObjectFull,
    internal val converter: (Context, TObjectFull) -> TObjectConverted,
) : (Context) -> TObjectConverted {

    // Returns the stored value if present, otherwise computes, stores and returns it
    override fun invoke(dependency: Context): TObjectConverted {
        // A plain assignment with no cast, so LateinitSync is already a MutablePossibleSync and
        // checkPossible can be called on it.
        val sync: MutablePossibleSync<TObjectConverted> = lateinit
        return sync.checkPossible(
            ContextGetter49Check(),
            ContextGetter49Update(sync, this, dependency),
        )
    }

}
