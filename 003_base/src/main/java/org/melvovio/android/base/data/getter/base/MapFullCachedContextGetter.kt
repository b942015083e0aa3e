package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.lateinit.LateinitSync

/**
 * Context getter that converts the value of [mapFull] with [converter]
 * once and returns the cached result on later calls.
 */
internal class MapFullCachedContextGetter<T, R>(
    private val sync: LateinitSync<R>,
    private val mapFull: (Context) -> T,
    private val converter: (T, Context) -> R,
) : (Context) -> R {

    override fun invoke(dependency: Context): R =
        sync.checkPossible(
            { it },
            {
                // Stores the result in sync, so the Context passed on this computing call decides
                // the value returned by later calls.
                converter(mapFull(dependency), dependency).also { sync.set(it) }
            }
        )

}
