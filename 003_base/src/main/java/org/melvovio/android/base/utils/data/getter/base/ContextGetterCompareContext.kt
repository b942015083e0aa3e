/*
 * Turns two reads from one Context into a Boolean. The block given to sync.get passes both values
 * to valuesComparator and returns its verdict.
 */
package org.melvovio.android.base.utils.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ContextGetterCompareContext<IO, IO1>(
    private val sync: LateinitSync<Boolean>,
    private val thisCompare: (Context) -> IO,
    private val other: (Context) -> IO1,
    private val valuesComparator: (IO, IO1) -> Boolean,
) : (Context) -> Boolean {

    override fun invoke(dependency: Context): Boolean = sync.get {
        // Kotlin evaluates arguments left to right, so thisCompare is read before other.
        valuesComparator(
            thisCompare(dependency),
            other(dependency),
        )
    }

}
