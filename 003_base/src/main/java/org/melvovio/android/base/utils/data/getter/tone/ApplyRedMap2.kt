/*
 * Implements a Context-to-Int function like ApplyRedMap1, but newRed is a Float, so the
 * Float-taking replaceRed is called.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.replaceRed
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal class ApplyRedMap2(
    private val sync: LateinitSync<Int>,
    private val mapFull: (Context) -> Int,
    private val newRed: Float
) :(Context) -> Int {

    /**
     * The block is handed to sync.get, so whether mapFull runs on a given call is decided by sync.
     */
    override operator fun invoke(dependency: Context): Int = sync.get {
        mapFull(dependency)
            .replaceRed(newRed)
    }
}
