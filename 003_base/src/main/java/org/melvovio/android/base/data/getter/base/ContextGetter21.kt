package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ContextGetter21(
    private val lateinitSync: LateinitSync<Any?>,
    internal val getter: (Context) -> Any?
) {

    // Returns the stored value, or computes it with getter and stores it on first use
    operator fun invoke(dependency: Context): Any? {
        // The `as` cast throws ClassCastException unless the given LateinitSync is also a
        // MutablePossibleSync, which is needed for set.
        val sync = lateinitSync as MutablePossibleSync<Any?>
        return sync.checkPossible(
            ContextGetter21Identity(),
            ContextGetter21Initialize(sync, this, dependency)
        )
    }

}
