/*
 * Wraps an Int-producing (Context) -> Int getter so that its value is passed through fullRed, with
 * the work placed in the block handed to sync.get.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.fullRed
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal class ToneMapColorFullRed(
    private val sync: LateinitSync<Int>,
    private val thisMapFull: (Context) -> Int,
) : (Context) -> Int {

    /**
     * The constructor only stores its arguments, so thisMapFull is called only when the block
     * given to sync.get runs.
     */
    override fun invoke(dependency: Context): Int = sync.get {
        val colorSource: Int = thisMapFull(dependency)
        colorSource.fullRed()
    }
}
