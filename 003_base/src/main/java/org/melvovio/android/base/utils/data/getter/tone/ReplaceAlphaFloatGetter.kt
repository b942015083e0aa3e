/*
 * Maps a Context to an Int: mapFull supplies a number, which is converted to Int and given to
 * replaceAlpha with the float newAlpha.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.replaceAlpha
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal class ReplaceAlphaFloatGetter(
    private val sync: LateinitSync<Int>,
    private val mapFull: (Context) -> Number,
    private val newAlpha: Float
) : (Context) -> Int {

    /**
     * The block goes to sync.get, which decides when it runs; the returned Int is whatever
     * sync.get yields.
     */
    override fun invoke(dependency: Context): Int = sync.get {
        mapFull(dependency)
            .toInt()
            .replaceAlpha(newAlpha)
    }
}
