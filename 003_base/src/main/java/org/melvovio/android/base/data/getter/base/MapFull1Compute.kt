/*
 * Reads the input for the captured Context, converts it, and sets the result on the shared sync
 * before returning it.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync

class MapFull1Compute<I, O>(
    private val sync: MutablePossibleSync<O>, // outer param copy
    private val outer: MapFull1<I, O>,
    private val dependency: Context,
) : () -> O {
    override fun invoke(): O {
        val i = outer.thisMapFull(dependency)
        val o = outer.converter(i)
        sync.set(o)
        return o
    }
}
