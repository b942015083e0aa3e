package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.base.data.possible.lateinit.sync
import org.melvovio.base.utils.safe.SafeContext
import org.melvovio.base.utils.safe.synchronized_

/**
 * A getter that resolves a value from a Context.
 */
typealias ContextGetter<T> = (Context) -> T

// Computes the value once, from the first context passed in, and returns the cached value afterwards
inline fun <T> CachedContextGetter(crossinline get: (Context) -> T): Context.() -> T {
    val result: LateinitSync<T> = Lateinit.sync(SafeContext.synchronized_())
    return {
        result.checkPossible(
            { it },
            {
                // Only the first caller's context is used; contexts passed on later calls are
                // ignored.
                val value = get(this)
                // Stored so later calls return this value without running get again.
                result.set(value)
                value
            }
        )
    }
}
