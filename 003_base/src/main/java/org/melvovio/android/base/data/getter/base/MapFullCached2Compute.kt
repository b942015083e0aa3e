/*
 * Fetches the input for the captured Context, converts it with that same Context, stores the
 * result in sync, then returns it.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync

class MapFullCached2Compute<I, O>(
    private val sync: MutablePossibleSync<O>, // outer param copy
    private val outer: MapFullCached2<I, O>,
    private val dependency: Context,
) : () -> O {
    override fun invoke(): O {
        val i = outer.thisMapFull(dependency)
        val o = outer.converter(dependency, i)
        sync.set(o)
        return o
    }
}
