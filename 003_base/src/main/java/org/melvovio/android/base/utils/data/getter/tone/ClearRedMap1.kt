/*
 * Implements a Context-to-Int function that returns mapFull's value for the Context after applying
 * clearRed.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.clearRed
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal class ClearRedMap1(
    private val sync: LateinitSync<Int>,
    private val mapFull: (Context) -> Int
) :(Context) -> Int {

    /**
     * The block goes through sync.get, so sync decides whether mapFull runs.
     */
    override operator fun invoke(dependency: Context): Int = sync.get {
        mapFull(dependency).clearRed()
    }
}
