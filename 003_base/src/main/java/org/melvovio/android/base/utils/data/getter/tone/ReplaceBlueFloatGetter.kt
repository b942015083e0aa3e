/*
 * Maps a Context to an Int by reading a number through mapFull, truncating it to Int and applying
 * replaceBlue with the float newBlue.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.replaceBlue
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal class ReplaceBlueFloatGetter(
    private val sync: LateinitSync<Int>,
    private val mapFull: (Context) -> Number,
    private val newBlue: Float
) : (Context) -> Int {

    /**
     * The computation is handed to sync.get as a block; invoke returns whatever sync.get produces
     * for it.
     */
    override fun invoke(dependency: Context): Int = sync.get {
        mapFull(dependency)
            .toInt()
            .replaceBlue(newBlue)
    }
}
