package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

/**
 * Returns the value held by [sync], computing it with [get] and storing it
 * on the first call.
 */
class ContextGetterKt37<T>(
    private val sync: LateinitSync<T>,
    val get: (Context) -> T,
) : (Context) -> T {

    override fun invoke(context: Context): T {
        // sync must also implement MutablePossibleSync, or this cast throws ClassCastException on
        // every call; T itself is not checked at runtime.
        val mutableSync = sync as MutablePossibleSync<T>
        return mutableSync.checkPossible(
                ContextGetterKt37Identity(),
                ContextGetterKt37Init(
                    sync = mutableSync,
                    owner = this,
                    context = context
                )
        )
    }

}
