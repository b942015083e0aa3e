package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

/**
 * Returns the stored value, or computes it with [get] on first call and stores it.
 */
class ContextGetterLazy24(
    private val lateinitSync: LateinitSync<Any?>,
    val get: (Context) -> Any?
) : (Context) -> Any? {

    /**
     * Each call builds a fresh identity and initializer; the initializer captures this call's
     * context, which is the one get receives.
     */
    override fun invoke(context: Context): Any? =
        (lateinitSync as MutablePossibleSync<Any?>).checkPossible<Any?>(
            ContextGetterLazy24Identity(),
            ContextGetterLazy24Initializer(
                sync = lateinitSync,
                outer = this,
                dependency = context
            )
        )
}
