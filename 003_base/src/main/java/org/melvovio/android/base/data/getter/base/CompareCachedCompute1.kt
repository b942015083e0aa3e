/*
 * Calls the compare extension on thisCompare, passing the captured Context, the other getter and
 * the comparator, then writes the Boolean into sync and returns it.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync

class CompareCachedCompute1<IO>(
    private val sync: MutablePossibleSync<Boolean>, // outer param copy
    private val outer: CompareCached1<IO>,
    private val dependency: Context,
) : () -> Boolean {
    override fun invoke(): Boolean = outer.thisCompare.compare(
        dependency,
        outer.other,
        outer.valuesComparator
    ).also(sync::set)
}
