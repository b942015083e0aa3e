/*
 * Maps a Context to an Int: mapFull supplies a number, which is converted to Int and given to
 * replaceAlpha with the integer newAlpha.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.replaceAlpha
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal class ReplaceAlphaIntGetter(
    private val sync: LateinitSync<Int>,
    private val mapFull: (Context) -> Number,
    private val newAlpha: Int
) : (Context) -> Int {

    override fun invoke(dependency: Context): Int = sync.get {
        // toInt drops any fraction, so a Double of 2.9 from mapFull reaches replaceAlpha as 2.
        mapFull(dependency)
            .toInt()
            .replaceAlpha(newAlpha)
    }
}
