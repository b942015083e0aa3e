/*
 * Recomputes a value for a fixed Context on each call, borrowing mapFull and converter from a
 * ContextGetter49. It stores the converted result in sync, then returns it.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync

class ContextGetter49Update<
        TObjectConverted : Any, TObjectFull : TObjectConverted
        >(
    private val sync: MutablePossibleSync<TObjectConverted>,
    private val getter: ContextGetter49<TObjectConverted, TObjectFull>,
    private val dependency: Context,
) : () -> TObjectConverted {

    // No presence check is made, so mapFull and converter run on every invocation.
    override fun invoke(): TObjectConverted =
        getter
            .mapFull(dependency)
            .let { full ->
                getter.converter(
                    dependency,
                    full,
                )
            }
            .also { converted ->
                sync.set(converted)
            }

}
