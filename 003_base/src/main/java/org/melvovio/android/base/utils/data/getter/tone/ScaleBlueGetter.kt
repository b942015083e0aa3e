/*
 * Maps a Context to an Int by converting mapFull's number to Int and scaling its blue part by
 * factor through scaleBlue.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.scaleBlue
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal class ScaleBlueGetter(
    private val sync: LateinitSync<Int>,
    private val mapFull: (Context) -> Number,
    private val factor: Number
) : (Context) -> Int {

    override fun invoke(dependency: Context): Int = sync.get {
        // toInt truncates, so a Float of 3.99 from mapFull is scaled as 3.
        mapFull(dependency)
            .toInt()
            .scaleBlue(factor)
    }
}
