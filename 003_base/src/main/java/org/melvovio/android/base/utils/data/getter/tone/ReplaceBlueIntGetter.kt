/*
 * Maps a Context to an Int by reading a number through mapFull, converting it with toInt and
 * applying replaceBlue with integer newBlue.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.replaceBlue
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal class ReplaceBlueIntGetter(
    private val sync: LateinitSync<Int>,
    private val mapFull: (Context) -> Number,
    private val newBlue: Int
) : (Context) -> Int {

    override fun invoke(dependency: Context): Int = sync.get {
        // mapFull may yield any Number, so a Long keeps only its low 32 bits after toInt.
        mapFull(dependency)
            .toInt()
            .replaceBlue(newBlue)
    }
}
