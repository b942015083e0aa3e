/*
 * Lazily derives a TConverted from an Android Context and keeps it in the shared LateinitSync, so
 * an instance can be used as a plain Context-to-value function. The first call runs mapFull, then
 * converter, and stores the result. Later calls reuse that stored value.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ContextGetter43<
        TConverted : Any, TFull : TConverted
        >(
    private val lateinit: LateinitSync<TConverted>,
    private val mapFull: (Context) -> TFull,
    private val converter: (Context, TFull) -> TConverted,
) : (Context) -> TConverted {

    // Returns the stored value if present, otherwise computes, stores and returns it
    override fun invoke(dependency: Context): TConverted {
        val sync: MutablePossibleSync<TConverted> = lateinit
        return sync.checkPossible(
            { it },
            {
                val full = mapFull(dependency)
                val converted = converter(dependency, full)
                // Storing before returning means later calls get this value whatever Context they
                // pass.
                sync.set(converted)
                converted
            }
        )
    }

}
