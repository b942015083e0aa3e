/*
 * Returns a deferred lambda: each call runs get(ctx), stores the result in sync, null included,
 * and returns it.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync

internal fun initializeCachedMonitored6(
    sync: MutablePossibleSync<Any?>,
    get: (Context) -> Any?,
    ctx: Context
): () -> Any? = {
    val it = get(ctx)
    sync.set(it)
    it
}
