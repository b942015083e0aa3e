package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

/**
 * Combines two Context getters with a combinator that also receives the Context, and routes the
 * combined result through lateinitSync by way of checkPossible.
 */
class ContextGetterCachedCombine(
    internal val lateinitSync: LateinitSync<Any?>,
    internal val thisCombineFull: (Context) -> Any?,
    internal val other: (Context) -> Any?,
    internal val combinator: (dependency: Context, a: Any?, b: Any?) -> Any?,
) : (Context) -> Any? {

    override fun invoke(dependency: Context): Any? {
        // Throws ClassCastException if lateinitSync is not a MutablePossibleSync.
        val updateMutable = lateinitSync as MutablePossibleSync<Any?>
        return updateMutable.checkPossible(
            ContextGetterCachedCombineIdentity(),
            ContextGetterCachedCombineUpdate(updateMutable, this, dependency)
        )
    }
}
